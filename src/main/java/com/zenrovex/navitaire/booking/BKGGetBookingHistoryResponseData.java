/*
 * Maps a booking-history result between a ksoap2 SoapObject and typed fields. The two-argument
 * constructor reads incoming properties by element name. getPropertyCount, getPropertyInfo and
 * getProperty let the serializer walk four outgoing properties by index. Indexes 0 to 3 must stay
 * aligned across those three methods, because the serializer pairs each value with the name and
 * type reported for the same index.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGGetBookingHistoryResponseData extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Starts as an empty array rather than null, so getProperty index 0 returns it even when no
	 * history was parsed.
	 */
	public BKGArrayOfBookingHistory BookingHistories = new BKGArrayOfBookingHistory();
	public Long LastID;
	public Integer PageSize;
	public Integer TotalCount;
	
    public BKGGetBookingHistoryResponseData()
	{
	     super();
	}
            
    public BKGGetBookingHistoryResponseData(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
	{
	     super();
		 if(paramObj != null)
		 {
			// A paramObj that is not an AttributeContainer makes this cast throw
			// ClassCastException; a container that is not a SoapObject leaves every field at its
			// default.
			AttributeContainer inObj=(AttributeContainer)paramObj;

			if(inObj instanceof SoapObject){
				SoapObject soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i=0;i<size;i++)
				{
				    PropertyInfo info=soapObject.getPropertyInfo(i);
				    Object obj = info.getValue();
					// Properties are matched by element name, so their order on the wire does not
					// matter; unknown names are skipped and a repeated name overwrites the earlier
					// value.
					if (info.name.equals("BookingHistories")){
						Object j = (Object)obj;
						this.BookingHistories = new BKGArrayOfBookingHistory(j, envelope);
					} else if (info.name.equals("LastID")){
						if(obj!= null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// Parses the primitive's text, so "42" gives 42L; non-numeric text
								// throws NumberFormatException and aborts construction.
								this.LastID = new Long(j.toString());
							}
						}
						else if (obj!= null && obj instanceof Long){
						    this.LastID = (Long)obj;
						}
					} else if (info.name.equals("PageSize")){
						if(obj!= null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.PageSize = Integer.parseInt(j.toString());
							}
						}
						else if (obj!= null && obj instanceof Integer){
						    this.PageSize = (Integer)obj;
						}
					} else if (info.name.equals("TotalCount")){
						if(obj!= null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.TotalCount = Integer.parseInt(j.toString());
							}
						}
						else if (obj!= null && obj instanceof Integer){
						    this.TotalCount = (Integer)obj;
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0){
// A null field yields SoapPrimitive.NullSkip, which ksoap2 treats as an element to omit rather
// than write as nil.
return ((this.BookingHistories != null)?this.BookingHistories:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1){
return ((this.LastID != null)?this.LastID:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==2){
return ((this.PageSize != null)?this.PageSize:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==3){
return ((this.TotalCount != null)?this.TotalCount:SoapPrimitive.NullSkip);
		}
		// Indexes outside 0 to 3 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0){
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "BookingHistories";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==1){
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "LastID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==2){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PageSize";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==3){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TotalCount";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
}
