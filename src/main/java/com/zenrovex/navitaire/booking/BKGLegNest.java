/*
 * Maps a SOAP leg-nest element to and from typed fields for ksoap2. The constructor first lets
 * BKGStateMessage read its share of the element. It then walks every child property and copies the
 * six it knows by name, converting text primitives to Integer, String or the NestType enum. When
 * sending, getPropertyCount, getPropertyInfo and getProperty number these six after the
 * superclass's own properties. All three must therefore agree on that offset and on the order
 * ClassNest, Lid, AdjustedCapacity, TravelClassCode, NestType, LegClasses.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGLegNest extends BKGStateMessage implements KvmSerializable,
		Serializable {

	public BKGLegNest() {
	}

	public BKGLegNest(Object soapObject,
			BKGExtendedSoapSerializationEnvelope soapEnvelope) {
		// Java requires this call first, so it runs even for a null element. In that case the
		// fields below keep their defaults, with LegClasses staying an empty array.
		super(soapObject, soapEnvelope);
		if (soapObject == null)
			return;
		// A value that is not an AttributeContainer throws ClassCastException here. A container
		// other than SoapObject is accepted but leaves every field at its default.
		AttributeContainer obj = (AttributeContainer) soapObject;
		if (obj instanceof SoapObject) {
			SoapObject soap = (SoapObject) obj;
			int size = soap.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				Object value = info.getValue();
				// Names are matched exactly and case-sensitively. Unknown names are skipped, and
				// if a name repeats, its last occurrence wins.
				if (info.name.equals("ClassNest")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						// Text that is not an integer, such as "12A", makes Integer.parseInt throw
						// NumberFormatException, which aborts the whole constructor.
						if(j.toString() != null)
							ClassNest = Integer.parseInt(j.toString());						
					}
			        else if (value != null && value instanceof java.lang.Integer)
					{
						ClassNest = (Integer) value;
					}
				}
				else if (info.name.equals("Lid")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if(j.toString() != null)
							Lid = Integer.parseInt(j.toString());						
					}
			        else if (value != null && value instanceof java.lang.Integer)
					{
						Lid = (Integer) value;
					}
				}
				else if (info.name.equals("AdjustedCapacity")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if(j.toString() != null)
							AdjustedCapacity = Integer.parseInt(j.toString());						
					}
			        else if (value != null && value instanceof java.lang.Integer)
					{
						AdjustedCapacity = (Integer) value;
					}
				}
				else if (info.name.equals("TravelClassCode")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if(j.toString() != null)
							TravelClassCode = j.toString();						
					}
			        else if (value != null && value instanceof java.lang.String)
					{
						TravelClassCode = (String) value;
					}
				}
				else if (info.name.equals("NestType")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if(j.toString() != null)
							NestType_2 = BKGEnums.NestType.fromString(j.toString());			
					}
			        else if (value != null && value instanceof com.zenrovex.navitaire.booking.BKGEnums.NestType)
					{
						NestType_2 = (BKGEnums.NestType) value;
					}
				}
				else if (info.name.equals("LegClasses")) {
					Object j = value;
					// The raw child value, null included, is passed unchecked to the array
					// wrapper, replacing the empty default list.
					LegClasses = new BKGArrayOfLegClass(j, soapEnvelope);
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Own properties start right after the inherited ones. If BKGStateMessage reports 2,
		// ClassNest is index 2 and LegClasses index 7, and any other index falls through to the
		// superclass.
		int count = super.getPropertyCount();
		if (arg0 == count + 0){
			// A null field yields the NullSkip sentinel instead of null, here and in each branch
			// below.
			if (ClassNest != null)
				return ClassNest;
			else
				return SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 1){
			if (Lid != null)
				return Lid;
			else
				return SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 2){
			if (AdjustedCapacity != null)
				return AdjustedCapacity;
			else
				return SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 3){
			if (TravelClassCode != null)
				return TravelClassCode;
			else
				return SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 4){
			// The enum goes out as its string form, matching the STRING_CLASS type declared for
			// index count + 4.
			if (NestType_2 != null)
				return NestType_2.toString();
			else
				return SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 5){
			if (LegClasses != null)
				return LegClasses;
			else
				return SoapPrimitive.NullSkip;
		}
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// Six own properties are added on top of the inherited ones. Changing this number requires
		// matching branches in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 6;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
		int count = super.getPropertyCount();
		if (arg0 == count + 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ClassNest";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Lid";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "AdjustedCapacity";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TravelClassCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NestType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 5) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "LegClasses";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

		}
		// The superclass is called for every index, after this class's branches have filled info.
		super.getPropertyInfo(arg0, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	public Integer ClassNest;
    public Integer Lid;
    public Integer AdjustedCapacity;
    public String TravelClassCode;
    public BKGEnums.NestType NestType_2;
    /**
     * Starts as an empty array, so a new instance or a parsed element without LegClasses still
     * holds a non-null list.
     */
    public BKGArrayOfLegClass LegClasses = new BKGArrayOfLegClass();
}
