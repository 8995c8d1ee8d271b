/*
 * Maps one fare element of a SOAP booking message between ksoap2 objects and public fields, on top
 * of the state fields that BKGStateMessage handles. The parsing constructor lets the base class
 * read its part first, then walks the response's child properties by name and converts each text
 * value into the type of the matching field. For writing, getPropertyCount, getProperty and
 * getPropertyInfo expose the eighteen fields at indices that start right after the base class's
 * own, so all three must agree on order and count. Null fields are returned as NullSkip, which
 * ksoap2 leaves out of the outgoing message.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGFare extends BKGStateMessage implements KvmSerializable, Serializable {
	
	public String ClassOfService;
        public String ClassType;
        public String RuleTariff;
        public String CarrierCode;
        public String RuleNumber;
        public String FareBasisCode;
        public Integer FareSequence;
        public String FareClassOfService;
        /**
         * The three enum fields carry a _2 suffix, but they are read from and written to the
         * elements FareStatus, FareApplicationType and InboundOutbound, with no suffix.
         */
        public BKGEnums.FareStatus FareStatus_2;
        public BKGEnums.FareApplicationType FareApplicationType_2;
        public String OriginalClassOfService;
        public String XrefClassOfService;
        /**
         * Starts as an empty array, so index 12 in getProperty returns an object rather than
         * NullSkip unless this field is later set to null.
         */
        public BKGArrayOfPaxFare PaxFares = new BKGArrayOfPaxFare();
        public String ProductClass;
        public Boolean IsAllotmentMarketFare;
        public String TravelClassCode;
        public String FareSellKey;
        public BKGEnums.InboundOutbound InboundOutbound_2;
	
	/**
	 * Leaves every field null except PaxFares, for building an outgoing fare by assigning fields
	 * directly.
	 */
	public BKGFare(){		
	}
	
	@SuppressWarnings("unchecked")
	public BKGFare(Object SoapResponse, BKGExtendedSoapSerializationEnvelope envelope) {
		// Java requires the super call first, so the base class gets the response even when it is
		// null; the loop below skips names it does not list, so the base class's elements are
		// never touched here.
		super(SoapResponse, envelope);
		
		// A null response leaves every field at its default, with PaxFares still the empty array
		// from its initializer.
		if (SoapResponse == null)
			 return;
		
		// Anything that is not an AttributeContainer throws ClassCastException here; an
		// AttributeContainer that is not a SoapObject, such as a SoapPrimitive, is accepted but
		// fills no fields.
		AttributeContainer response = (AttributeContainer) SoapResponse;
		 if (response instanceof SoapObject) {

			SoapObject container = (SoapObject) response;

			int propCount = container.getPropertyCount();

			// Children are matched by name, so their order does not matter; a repeated name
			// overwrites the earlier value, and names not listed are skipped.
			for (int i = 0; i < propCount; i++) {

				PropertyInfo info = container.getPropertyInfo(i);
				Object property = info.getValue();
                                if (info.name.equals("ClassOfService")) {
					// The exact-class test means a subclass of SoapPrimitive is not read as text;
					// it falls to the second branch, which accepts only an already converted
					// String, and any other type leaves the field unchanged.
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							ClassOfService = j.toString();
					}else if (property!=null&&property instanceof String){
						ClassOfService = (String) property;
					}
				}
                                else if (info.name.equals("ClassType")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							ClassType = j.toString();
					}else if (property!=null&&property instanceof String){
						ClassType = (String) property;
					}
				}
                                else if (info.name.equals("RuleTariff")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							RuleTariff = j.toString();
					}else if (property!=null&&property instanceof String){
						RuleTariff = (String) property;
					}
				}
                                else if (info.name.equals("CarrierCode")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							CarrierCode = j.toString();
					}else if (property!=null&&property instanceof String){
						CarrierCode = (String) property;
					}
				}
                                else if (info.name.equals("RuleNumber")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							RuleNumber = j.toString();
					}else if (property!=null&&property instanceof String){
						RuleNumber = (String) property;
					}
				}
                                else if (info.name.equals("FareBasisCode")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							FareBasisCode = j.toString();
					}else if (property!=null&&property instanceof String){
						FareBasisCode = (String) property;
					}
				}
                                else if (info.name.equals("FareSequence")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							FareSequence = Integer.parseInt(j.toString());
					}else if (property!=null&&property instanceof Integer){
						FareSequence = (Integer) property;
					}
				}
                                else if (info.name.equals("FareClassOfService")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							FareClassOfService = j.toString();
					}else if (property!=null&&property instanceof String){
						FareClassOfService = (String) property;
					}
				}
                                else if (info.name.equals("FareStatus")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							FareStatus_2 = BKGEnums.FareStatus.fromString(j.toString());
					}else if (property!=null&& property instanceof BKGEnums.FareStatus){
						FareStatus_2 = (BKGEnums.FareStatus) property;
					}
				}
                                else if (info.name.equals("FareApplicationType")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							FareApplicationType_2 = BKGEnums.FareApplicationType.fromString(j.toString());
					}else if (property!=null&& property instanceof BKGEnums.FareApplicationType){
						FareApplicationType_2 = (BKGEnums.FareApplicationType) property;
					}
				}
                                else if (info.name.equals("OriginalClassOfService")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							OriginalClassOfService = j.toString();
					}else if (property!=null&&property instanceof String){
						OriginalClassOfService = (String) property;
					}
				}
                                else if (info.name.equals("XrefClassOfService")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							XrefClassOfService = j.toString();
					}else if (property!=null&&property instanceof String){
						XrefClassOfService = (String) property;
					}
				}
                                else if (info.name.equals("PaxFares")) {
					// Runs whenever the element is present, even with a null value, replacing the
					// initial empty array; reading the list entries is left to BKGArrayOfPaxFare.
					PaxFares = new BKGArrayOfPaxFare(property, envelope);
				}
                                else if (info.name.equals("ProductClass")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							ProductClass = j.toString();
					}else if (property!=null&&property instanceof String){
						ProductClass = (String) property;
					}
				}
                                else if (info.name.equals("IsAllotmentMarketFare")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							IsAllotmentMarketFare = Boolean.valueOf(j.toString());
					}else if (property!=null&& property instanceof Boolean){
						IsAllotmentMarketFare = (Boolean) property;
					}
				}
                                else if (info.name.equals("TravelClassCode")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							TravelClassCode = j.toString();
					}else if (property!=null&&property instanceof String){
						TravelClassCode = (String) property;
					}
				}
                                else if (info.name.equals("FareSellKey")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							FareSellKey = j.toString();
					}else if (property!=null&&property instanceof String){
						FareSellKey = (String) property;
					}
				}
                                else if (info.name.equals("InboundOutbound")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							InboundOutbound_2 = BKGEnums.InboundOutbound.fromString(j.toString());
					}else if (property!=null&& property instanceof BKGEnums.InboundOutbound){
						InboundOutbound_2 = (BKGEnums.InboundOutbound) property;
					}
				}			
				
			}
		 }
	}
	
    @Override
    public Object getProperty(int arg0) {
         // Own fields sit after the base fields; with a base count of 3, index 3 is ClassOfService
         // and index 20 is InboundOutbound.
         int basepropertycount = super.getPropertyCount();
         if (arg0==0+basepropertycount)
         {
                return (ClassOfService != null ? ClassOfService : SoapPrimitive.NullSkip);
         }
        else if (arg0==1+basepropertycount)
            {
               return (ClassType != null ? ClassType : SoapPrimitive.NullSkip);
            }
        else if (arg0==2+basepropertycount)
            {
               return (RuleTariff != null ? RuleTariff : SoapPrimitive.NullSkip);
            }
        else if (arg0==3+basepropertycount)
            {
               return (CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip);
            }
        else if (arg0==4+basepropertycount)
            {
               return (RuleNumber != null ? RuleNumber : SoapPrimitive.NullSkip);
            }
        else if (arg0==5+basepropertycount)
            {
               return (FareBasisCode != null ? FareBasisCode : SoapPrimitive.NullSkip);
            }
        else if (arg0==6+basepropertycount)
            {
               return (FareSequence != null ? FareSequence : SoapPrimitive.NullSkip);
            }
        else if (arg0==7+basepropertycount)
            {
               return (FareClassOfService != null ? FareClassOfService : SoapPrimitive.NullSkip);
            }
        else if (arg0==8+basepropertycount)
            {
               // Enums are written as their toString text, which agrees with the STRING_CLASS type
               // that getPropertyInfo gives index 8.
               return (FareStatus_2 != null ? FareStatus_2.toString() : SoapPrimitive.NullSkip);
            }
        else if (arg0==9+basepropertycount)
            {
               return (FareApplicationType_2 != null ? FareApplicationType_2.toString() : SoapPrimitive.NullSkip);
            }
        else if (arg0==10+basepropertycount)
            {
               return (OriginalClassOfService != null ? OriginalClassOfService : SoapPrimitive.NullSkip);
            }
        else if (arg0==11+basepropertycount)
            {
               return (XrefClassOfService != null ? XrefClassOfService : SoapPrimitive.NullSkip);
            }
        else if (arg0==12+basepropertycount)
            {
                // The array object is returned whole so the serializer can write it as a nested
                // element with its own children.
                if(PaxFares != null)
                    return PaxFares;
                else
                    return SoapPrimitive.NullSkip;
            }
        else if (arg0==13+basepropertycount)
            {
               return (ProductClass != null ? ProductClass : SoapPrimitive.NullSkip);
            }
        else if (arg0==14+basepropertycount)
            {
               return (IsAllotmentMarketFare != null ? IsAllotmentMarketFare : SoapPrimitive.NullSkip);
            }
        else if (arg0==15+basepropertycount)
            {
               return (TravelClassCode != null ? TravelClassCode : SoapPrimitive.NullSkip);
            }
        else if (arg0==16+basepropertycount)
            {
               return (FareSellKey != null ? FareSellKey : SoapPrimitive.NullSkip);
            }
        else if (arg0==17+basepropertycount)
            {
               return (InboundOutbound_2 != null ? InboundOutbound_2.toString() : SoapPrimitive.NullSkip);
            }
        else
            {
                // Indices below the base count, and any beyond base count plus 17, go to the base
                // class.
                return super.getProperty(arg0);
            }
    }

    @Override
    public int getPropertyCount() {
                // The 18 must match the own indices 0 to 17; a new field needs this count raised
                // and matching branches in getProperty, getPropertyInfo and the constructor.
                return super.getPropertyCount()+18;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        // Separate if statements are used, so at most one branch matches a given index, and the
        // base call at the end still runs afterwards.
        int basepropertycount = super.getPropertyCount();         
        if (arg0==0+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "ClassOfService";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==1+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "ClassType";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==2+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "RuleTariff";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==3+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "CarrierCode";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==4+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "RuleNumber";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==5+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "FareBasisCode";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==6+basepropertycount){ 
             // The only integer element; getProperty returns the Integer itself rather than text.
             arg2.type = PropertyInfo.INTEGER_CLASS;
             arg2.name = "FareSequence";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==7+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "FareClassOfService";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==8+basepropertycount){ 
             // Declared as strings because getProperty returns the enum's text for indices 8, 9
             // and 17.
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "FareStatus";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==9+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "FareApplicationType";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==10+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "OriginalClassOfService";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==11+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "XrefClassOfService";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==12+basepropertycount){ 
             // Marks PaxFares as a list so its entries are written as repeated child elements.
             arg2.type = PropertyInfo.VECTOR_CLASS;
             arg2.name = "PaxFares";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==13+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "ProductClass";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==14+basepropertycount){ 
             // getProperty returns the Boolean object itself for this index.
             arg2.type = PropertyInfo.BOOLEAN_CLASS;
             arg2.name = "IsAllotmentMarketFare";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==15+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "TravelClassCode";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==16+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "FareSellKey";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==17+basepropertycount){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "InboundOutbound";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Called for every index, including the ones filled above, so the base class sees each
        // request as well.
        super.getPropertyInfo(arg0, arg1, arg2);
     }
    
    /**
     * Assignment by index is ignored; values arrive through the parsing constructor or direct
     * field access.
     */
    @Override
	public void setProperty(int arg0, Object arg1) {
	}

    
}
