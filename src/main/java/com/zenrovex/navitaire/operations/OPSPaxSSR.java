/*
 * Maps an OPSPaxSSR record between a ksoap2 SoapObject and typed public fields, on top of the
 * properties handled by OPSStateMessage. The parsing constructor passes the object to the base
 * class first, then walks the incoming properties and matches each one by element name. For
 * output, getProperty, getPropertyInfo and getPropertyCount describe the same ten fields, placed
 * after the base class's own properties. All three share one index-to-field order, so a field that
 * is added or moved must change in all three and in the count.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSPaxSSR extends OPSStateMessage implements KvmSerializable, Serializable {
	public OPSPaxSSR() {}

	/**
	 * insObj must be null or an AttributeContainer, or the cast below throws ClassCastException.
	 * An AttributeContainer that is not a SoapObject leaves every field of this class null.
	 * Element names not listed here are skipped. When a name repeats, the last occurrence wins,
	 * because each match overwrites the field.
	 */
	public OPSPaxSSR(Object insObj, OPSExtendedSoapSerializationEnvelope envelope) {
		// The base constructor receives the same object and envelope before this class reads any
		// element.
		super(insObj, envelope);
		if (insObj != null) {
			AttributeContainer inObj = (AttributeContainer) insObj;
			if (inObj instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) inObj;
				int size = soapObject.getPropertyCount();
				for (int i0 = 0; i0 < size; i0++) {
					PropertyInfo propInfo = soapObject.getPropertyInfo(i0);
					Object obj = propInfo.getValue();

					if(propInfo.name.equals("ActionStatusCode")){
						// Only an object whose class is exactly SoapPrimitive takes this branch. A
						// String value is taken by the else branch, and any other value leaves the
						// field unchanged.
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							// A primitive whose text is null leaves the field as it was, which is
							// null unless an earlier duplicate element set it.
							if(j.toString() != null){
								this.ActionStatusCode = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.ActionStatusCode = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("ArrivalStation")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.ArrivalStation = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.ArrivalStation = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("DepartureStation")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.DepartureStation = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.DepartureStation = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("PassengerNumber")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// Integer.parseInt turns "3" into 3, but it throws
								// NumberFormatException on text such as "1.0" or "abc", and that
								// exception aborts the whole constructor.
								this.PassengerNumber = Integer.parseInt(j.toString());
							}
						}else if (obj!=null && obj instanceof Integer  ){
							this.PassengerNumber = (java.lang.Integer) obj;
						}
					}
					else if(propInfo.name.equals("SSRCode")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.SSRCode = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.SSRCode = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("SSRNumber")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// Same numeric rule as PassengerNumber: text that is not an
								// integer throws out of the constructor.
								this.SSRNumber = Integer.parseInt(j.toString());
							}
						}else if (obj!=null && obj instanceof Integer  ){
							this.SSRNumber = (java.lang.Integer) obj;
						}
					}
					else if(propInfo.name.equals("SSRDetail")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.SSRDetail = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.SSRDetail = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("FeeCode")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.FeeCode = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.FeeCode = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("Note")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.Note = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.Note = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("SSRValue")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// Non-integer text throws here as well, after the earlier fields
								// of the same object have already been set.
								this.SSRValue = Integer.parseInt(j.toString());
							}
						}else if (obj!=null && obj instanceof Integer  ){
							this.SSRValue = (java.lang.Integer) obj;
						}
					}
				}
			}
		}

	}

	/**
	 * The public fields hold the parsed values. Null means the element was absent or unusable, and
	 * a null field is left out on output.
	 */
	public String ActionStatusCode;
	public String ArrivalStation;
	public String DepartureStation;
	public Integer PassengerNumber;
	public String SSRCode;
	public Integer SSRNumber;
	public String SSRDetail;
	public String FeeCode;
	public String Note;
	public Integer SSRValue;

	@Override
	public Object getProperty(int index) {
		// This class's properties sit after the base class's properties. With baseIndex 3, index 3
		// returns ActionStatusCode and index 12 returns SSRValue. Indices 0 to 2, and 13 and
		// above, fall through to super.getProperty.
		int baseIndex = super.getPropertyCount();
		if (index == 0 + baseIndex) {
			// A null field yields SoapPrimitive.NullSkip, the ksoap2 marker for an element to be
			// skipped on output, instead of a null value.
			return this.ActionStatusCode != null ? this.ActionStatusCode : SoapPrimitive.NullSkip;
		}
		if (index == 1 + baseIndex) {
			return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
		}
		if (index == 2 + baseIndex) {
			return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
		}
		if (index == 3 + baseIndex) {
			return this.PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip;
		}
		if (index == 4 + baseIndex) {
			return this.SSRCode != null ? this.SSRCode : SoapPrimitive.NullSkip;
		}
		if (index == 5 + baseIndex) {
			return this.SSRNumber != null ? this.SSRNumber : SoapPrimitive.NullSkip;
		}
		if (index == 6 + baseIndex) {
			return this.SSRDetail != null ? this.SSRDetail : SoapPrimitive.NullSkip;
		}
		if (index == 7 + baseIndex) {
			return this.FeeCode != null ? this.FeeCode : SoapPrimitive.NullSkip;
		}
		if (index == 8 + baseIndex) {
			return this.Note != null ? this.Note : SoapPrimitive.NullSkip;
		}
		if (index == 9 + baseIndex) {
			return this.SSRValue != null ? this.SSRValue : SoapPrimitive.NullSkip;
		}
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		int baseIndex = super.getPropertyCount();
		// Ten own properties. This number must equal the count of index branches in getProperty
		// and getPropertyInfo, or indices are requested that fall through to the base class.
		return 10 + baseIndex;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		int baseIndex = super.getPropertyCount();
		// Each own index sets the type, element name and namespace. The branches are separate ifs,
		// but at most one matches, because each adds a different offset to the same baseIndex.
		if(index == 0 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActionStatusCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 1 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 2 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 3 + baseIndex) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PassengerNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 4 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 5 + baseIndex) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SSRNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 6 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRDetail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 7 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 8 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 9 + baseIndex) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SSRValue";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// This call runs for every index, including this class's own, after the branch above has
		// filled info.
		super.getPropertyInfo(index, arg1, info);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void setProperty(int arg0, Object arg1) {}
}
