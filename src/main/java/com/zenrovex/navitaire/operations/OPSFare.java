/*
 * Carries one fare between a ksoap2 SoapObject tree and plain public fields, adding eighteen fare
 * properties after those of OPSStateMessage. The parsing constructor lets the superclass read the
 * object first, then walks every child property by name. Each child is either SoapPrimitive text
 * to convert or a value that already has the field's type. For writing, ksoap2 asks
 * getPropertyCount, then getPropertyInfo and getProperty for each index. The superclass owns the
 * low indices, and this class answers indices offset by the superclass count. The order of the
 * eighteen names in getPropertyInfo must match the order of values in getProperty, or values go
 * out under the wrong element names.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extending OPSStateMessage puts the state-message properties before the fare properties in every
 * index-based method below.
 */
public class OPSFare extends OPSStateMessage implements KvmSerializable, Serializable {
	
	public String ClassOfService;
	public String ClassType;
	public String RuleTariff;
	public String CarrierCode;
	public String RuleNumber;
	public String FareBasisCode;
	/**
	 * Integer rather than int, so an absent element stays null and getProperty can send NullSkip
	 * for it.
	 */
	public Integer FareSequence;
	public String FareClassOfService;
	/**
	 * The enum fields end in _2 but are read and written under the wire names FareStatus,
	 * FareApplicationType and InboundOutbound.
	 */
	public OPSEnums.FareStatus FareStatus_2;
	public OPSEnums.FareApplicationType FareApplicationType_2;
	public String OriginalClassOfService;
	public String XrefClassOfService;
	/**
	 * Starts as an empty array, so a fare built with the no-argument constructor still returns a
	 * PaxFares value from getProperty instead of NullSkip. The parsing constructor replaces it
	 * when a PaxFares element arrives.
	 */
	public OPSArrayOfPaxFare PaxFares = new OPSArrayOfPaxFare();
	public String ProductClass;
	public Boolean IsAllotmentMarketFare;
	public String TravelClassCode;
	public String FareSellKey;
	public OPSEnums.InboundOutbound InboundOutbound_2;
		
	public OPSFare() {
		super();
	}
	
	/**
	 * A null obj leaves every field at its default, PaxFares included. Children whose names match
	 * none of the branches below are ignored here. A name that appears twice ends with the later
	 * value, since each match simply assigns.
	 */
	public OPSFare(Object obj, OPSExtendedSoapSerializationEnvelope opsEnvelope) {
		super(obj, opsEnvelope);
		
		if (obj == null)
			return;
		
		// The cast throws ClassCastException for an object that is not an AttributeContainer. An
		// AttributeContainer that is not a SoapObject, such as a SoapPrimitive, passes the cast
		// but sets no field.
		AttributeContainer soapObject = (AttributeContainer)obj;
		if (soapObject instanceof SoapObject)  {
			SoapObject j = (SoapObject)soapObject;
            int count = j.getPropertyCount();
            for (int i=0;i<count;i++) {
            	PropertyInfo pi=j.getPropertyInfo(i);
            	Object objProperty = pi.getValue();
            	
            	if (pi.name.equals("ClassOfService")) {
            		// The exact-class test sends only SoapPrimitive itself down the text path, and
            		// a null value or a value of any other type leaves the field unchanged. The
            		// same two-branch pattern repeats for every scalar field below.
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			ClassOfService = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		ClassOfService = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("ClassType")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			ClassType = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		ClassType = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("RuleTariff")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			RuleTariff = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		RuleTariff = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("CarrierCode")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			CarrierCode = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		CarrierCode = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("RuleNumber")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			RuleNumber = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		RuleNumber = (String)objProperty;
	            	}
            	}            	
            	else if (pi.name.equals("FareBasisCode")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			FareBasisCode = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		FareBasisCode = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("FareSequence")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			FareSequence = Integer.parseInt(j1.toString());
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.Integer) {
	            		// Only an Integer is taken as is; a Long or other Number matches neither
	            		// branch and leaves FareSequence unchanged.
	            		FareSequence = (Integer)objProperty;
	            	}
            	}            	
            	else if (pi.name.equals("FareClassOfService")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			FareClassOfService = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		FareClassOfService = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("FareStatus")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			FareStatus_2 = OPSEnums.FareStatus.fromString(j1.toString());
	            	}
	            	else if (objProperty != null && objProperty instanceof OPSEnums.FareStatus) {
	            		FareStatus_2 = (OPSEnums.FareStatus)objProperty;
	            	}
            	}
            	else if (pi.name.equals("FareApplicationType")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			FareApplicationType_2 = OPSEnums.FareApplicationType.fromString(j1.toString());
	            	}
	            	else if (objProperty != null && objProperty instanceof OPSEnums.FareApplicationType) {
	            		FareApplicationType_2 = (OPSEnums.FareApplicationType)objProperty;
	            	}
            	}
            	else if (pi.name.equals("OriginalClassOfService")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			OriginalClassOfService = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		OriginalClassOfService = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("XrefClassOfService")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			XrefClassOfService = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		XrefClassOfService = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("PaxFares")) {
            		// Unlike the scalar fields, PaxFares is replaced without a type or null check.
            		// The raw value and the envelope go to OPSArrayOfPaxFare, which parses the
            		// nested passenger fares.
            		PaxFares = new OPSArrayOfPaxFare(objProperty, opsEnvelope);
            	}
            	else if (pi.name.equals("ProductClass")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			ProductClass = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		ProductClass = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("IsAllotmentMarketFare")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			IsAllotmentMarketFare = new Boolean(j1.toString());
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.Boolean) {
	            		IsAllotmentMarketFare = (Boolean)objProperty;
	            	}
            	}
            	else if (pi.name.equals("TravelClassCode")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			TravelClassCode = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		TravelClassCode = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("FareSellKey")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			FareSellKey = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		FareSellKey = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("InboundOutbound")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			InboundOutbound_2 = OPSEnums.InboundOutbound.fromString(j1.toString());
	            	}
	            	else if (objProperty != null && objProperty instanceof OPSEnums.InboundOutbound) {
	            		InboundOutbound_2 = (OPSEnums.InboundOutbound)objProperty;
	            	}
            	}
            }
		}	
	}
	
	/**
	 * Does nothing, so ksoap2 cannot fill the object through this method. Fields are filled by the
	 * parsing constructor or by assigning the public fields directly.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	@Override
	public Object getProperty(int arg0) {
		// Own indices start after the superclass's. For example, if the superclass reports 3
		// properties, index 3 returns ClassOfService and index 20 returns InboundOutbound_2, while
		// indices 0 to 2 fall through to the superclass at the end.
		int offset = super.getPropertyCount();
		
		if (arg0 == 0+offset) {
			// NullSkip is the ksoap2 marker that makes the writer leave a null field out of the
			// message instead of writing an empty or nil element.
			return ClassOfService != null ? ClassOfService : SoapPrimitive.NullSkip;
		}
		if (arg0 == 1+offset) {
			return ClassType != null ? ClassType : SoapPrimitive.NullSkip;
		}
		if (arg0 == 2+offset) {
			return RuleTariff != null ? RuleTariff : SoapPrimitive.NullSkip;
		}
		if (arg0 == 3+offset) {
			return CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == 4+offset) {
			return RuleNumber != null ? RuleNumber : SoapPrimitive.NullSkip;
		}		
		if (arg0 == 5+offset) {
			return FareBasisCode != null ? FareBasisCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == 6+offset) {
			return FareSequence != null ? FareSequence : SoapPrimitive.NullSkip;
		}
		if (arg0 == 7+offset) {
			return FareClassOfService != null ? FareClassOfService : SoapPrimitive.NullSkip;
		}
		if (arg0 == 8+offset) {
			// Enums are sent as their toString text, matching the STRING_CLASS type declared for
			// them in getPropertyInfo.
			return FareStatus_2 != null ? FareStatus_2.toString() : SoapPrimitive.NullSkip;
		}
		if (arg0 == 9+offset) {
			return FareApplicationType_2 != null ? FareApplicationType_2.toString() : SoapPrimitive.NullSkip;
		}
		if (arg0 == 10+offset) {
			return OriginalClassOfService != null ? OriginalClassOfService : SoapPrimitive.NullSkip;
		}
		if (arg0 == 11+offset) {
			return XrefClassOfService != null ? XrefClassOfService : SoapPrimitive.NullSkip;
		}
		if (arg0 == 12+offset) {
			return PaxFares != null ? PaxFares : SoapPrimitive.NullSkip;
		}
		if (arg0 == 13+offset) {
			return ProductClass != null ? ProductClass : SoapPrimitive.NullSkip;
		}
		if (arg0 == 14+offset) {
			return IsAllotmentMarketFare != null ? IsAllotmentMarketFare : SoapPrimitive.NullSkip;
		}
		if (arg0 == 15+offset) {
			return TravelClassCode != null ? TravelClassCode : SoapPrimitive.NullSkip;
		}		
		if (arg0 == 16+offset) {
			return FareSellKey != null ? FareSellKey : SoapPrimitive.NullSkip;
		}
		if (arg0 == 17+offset) {
			return InboundOutbound_2 != null ? InboundOutbound_2.toString() : SoapPrimitive.NullSkip;
		}
		// Any index outside the eighteen above, whether below the offset or beyond it, is answered
		// by the superclass.
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// The 18 must equal the number of offset indices handled in getProperty and
		// getPropertyInfo, so adding a field means changing all three together.
		return super.getPropertyCount() + 18;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo arg2) {
		// Uses the same offset as getProperty, so each index describes the value that getProperty
		// returns for it.
		int offset = super.getPropertyCount();
		
		if (index == 0+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ClassOfService";
			// Every fare property is written in the Booking data-contract namespace, while
			// OPSFlightInformationRequestData uses the Operation one.
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 1+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ClassType";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 2+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "RuleTariff";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 3+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "CarrierCode";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 4+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "RuleNumber";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}		
		if (index == 5+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "FareBasisCode";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 6+offset) {
			// INTEGER_CLASS matches the Integer that getProperty returns for FareSequence. The
			// other scalars, enums included, are declared as strings.
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "FareSequence";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 7+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "FareClassOfService";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 8+offset) {
			// FareStatus is declared as a string even though the field is an enum, because
			// getProperty sends its toString text.
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "FareStatus";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 9+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "FareApplicationType";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 10+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "OriginalClassOfService";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 11+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "XrefClassOfService";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 12+offset) {
			// VECTOR_CLASS marks PaxFares as a list-typed property rather than a single scalar.
			arg2.type = PropertyInfo.VECTOR_CLASS;
			arg2.name = "PaxFares";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 13+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ProductClass";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 14+offset) {
			arg2.type = PropertyInfo.BOOLEAN_CLASS;
			arg2.name = "IsAllotmentMarketFare";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 15+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "TravelClassCode";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}	
		if (index == 16+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "FareSellKey";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 17+offset) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "InboundOutbound";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// Runs for every index, after any branch above has filled arg2, so the superclass also
		// sees the fare indices. For its own lower indices, this call is the only thing that fills
		// arg2.
		super.getPropertyInfo(index, arg1, arg2);
	}	
	
}
