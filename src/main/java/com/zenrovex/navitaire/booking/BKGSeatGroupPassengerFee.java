/*
 * Holds one passenger's fee for one seat group and converts it to and from a ksoap2 SoapObject.
 * The constructor parses SeatGroup and PassengerNumber from text primitives or from values that
 * are already Integers, and hands PassengerFee to the envelope. The KvmSerializable methods expose
 * the three fields at fixed indexes 0 to 2, with matching names and types.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * It extends AttributeContainer directly, so its property indexes start at 0 with no base offset.
 */
public class BKGSeatGroupPassengerFee extends AttributeContainer implements KvmSerializable,Serializable {

    public Integer SeatGroup;
    public BKGPassengerFee PassengerFee;
    public Integer PassengerNumber;

    public BKGSeatGroupPassengerFee () {}

    public BKGSeatGroupPassengerFee (Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
    {
		// A null input leaves all three fields null.
		if (paramObj != null) {
			AttributeContainer inObj = (AttributeContainer) paramObj;
			if (inObj instanceof SoapObject)
			{
				SoapObject soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount() ;
				for (int i0=0;i0<size;i0++)
				{
					PropertyInfo info = soapObject.getPropertyInfo(i0);
					Object obj = info.getValue();
                    if (info.getName().equals("SeatGroup")) {
                        // The exact class check skips SoapPrimitive subclasses. The text is parsed
                        // with Integer.parseInt, so "3" gives 3, and non-numeric text throws
                        // NumberFormatException.
                        if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() !=null) {
                                SeatGroup = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj!=null && obj instanceof Integer) {
                            SeatGroup = (Integer) obj;
                        }
                    }
                    else if (info.getName().equals("PassengerFee"))
                    {
                        // The envelope turns the nested element into a BKGPassengerFee.
                        PassengerFee = (BKGPassengerFee)__envelope.get(obj,BKGPassengerFee.class);
                    }
                    else if (info.getName().equals("PassengerNumber")) {
                        // The same parsing rules as SeatGroup apply here.
                        if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() !=null) {
                                PassengerNumber = Integer.parseInt(j.toString());
                            }
                        }
                        else if (obj!=null && obj instanceof Integer){
                            PassengerNumber = (Integer) obj;
                        }
                    }
				}
			}
        }
    }

	public Object getProperty(int arg0) {
        if (arg0==0) return this.SeatGroup!=null?this.SeatGroup:SoapPrimitive.NullSkip;
        if (arg0==1) return this.PassengerFee!=null?this.PassengerFee:SoapPrimitive.NullSkip;
        if (arg0==2) return this.PassengerNumber!=null?this.PassengerNumber:SoapPrimitive.NullSkip;
		// An index outside 0 to 2 returns plain null rather than NullSkip.
		return null;
	}

	public int getPropertyCount() {
		return 3;
	}

	public void setProperty(int arg0, Object arg1) {
	}

	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        // An index outside 0 to 2 leaves info untouched.
        if (index == 0) {
            // The types here must match what getProperty returns: Integer for the two numbers and
            // BKGPassengerFee for the fee.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SeatGroup";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 1) {
            info.type = BKGPassengerFee.class;
            info.name = "PassengerFee";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PassengerNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

	}

}
