/*
 * Maps one booking-history entry between a ksoap2 SOAP object and seven public fields. The reading
 * constructor copies matching child elements into the fields: strings as text, the two
 * point-of-sale values as objects built through the envelope, and CreatedDate parsed from text.
 * For writing, getPropertyCount, getProperty and getPropertyInfo describe the same seven fields at
 * fixed indices 0 to 6. That index order must match across all three methods.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGBookingHistory extends AttributeContainer implements KvmSerializable,
		Serializable {
	
	public BKGBookingHistory ()
	{
	}
	
	/**
	 * Has no superclass properties to read, so it returns right after the null and non-complex
	 * checks. An object returned early keeps all fields null.
	 */
	public BKGBookingHistory(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
		{
			return;
		}
		AttributeContainer container = (AttributeContainer)soapObject;
		// Only complex values carry properties to read
		if (!(container instanceof SoapObject))
		{
			return;
		}
		SoapObject inObj = (SoapObject)container;

		int size = inObj.getPropertyCount();

		for (int i0=0; i0 < size; i0++)
		{
			PropertyInfo propertyInfo = inObj.getPropertyInfo(i0);
			Object obj = propertyInfo.getValue();
			if (propertyInfo.name.equals("HistoryCode"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						HistoryCode = j.toString();
					}
				}
				else if (obj instanceof String){
					HistoryCode = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("HistoryDetail"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						HistoryDetail = j.toString();
					}
				}
				else if (obj instanceof String){
					HistoryDetail = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("PointOfSale"))
			{
				Object j = obj;
				// Leaves the conversion of the raw value to BKGPointOfSale to the envelope. The
				// result is cast, so it must be that type or null.
				this.PointOfSale = (BKGPointOfSale)envelope.get(j, BKGPointOfSale.class);
			}
			else if (propertyInfo.name.equals("SourcePointOfSale"))
			{
				Object j = obj;
				this.SourcePointOfSale = (BKGPointOfSale)envelope.get(j, BKGPointOfSale.class);
			}
			else if (propertyInfo.name.equals("ReceivedBy"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						ReceivedBy = j.toString();
					}
				}
				else if (obj instanceof String){
					ReceivedBy = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("ReceivedByReference"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						ReceivedByReference = j.toString();
					}
				}
				else if (obj instanceof String){
					ReceivedByReference = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("CreatedDate"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						// The date text is parsed by BKGHelper.ConvertFromWebService, while a
						// value the envelope has already typed as Date is taken as is below.
						CreatedDate = BKGHelper.ConvertFromWebService(j.toString());
					}
				}
				else if (obj instanceof Date){
					CreatedDate = (Date)obj;
				}
			}
		}
	}
	
	public String HistoryCode;
	public String HistoryDetail;
	public BKGPointOfSale PointOfSale;
	public BKGPointOfSale SourcePointOfSale;
	public String ReceivedBy;
	public String ReceivedByReference;
	public Date CreatedDate;

	@Override
	public Object getProperty(int arg0) {
		// Indices are absolute here because there is no superclass offset: 0 is HistoryCode and 6
		// is CreatedDate.
		if (arg0 == 0){
			return this.HistoryCode != null ? this.HistoryCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == 1){
			return this.HistoryDetail != null ? this.HistoryDetail : SoapPrimitive.NullSkip;
		}
		if (arg0 == 2){
			return this.PointOfSale != null ? this.PointOfSale : SoapPrimitive.NullSkip;
		}
		if (arg0 == 3){
			return this.SourcePointOfSale != null ? this.SourcePointOfSale : SoapPrimitive.NullSkip;
		}
		if (arg0 == 4){
			return this.ReceivedBy != null ? this.ReceivedBy : SoapPrimitive.NullSkip;
		}
		if (arg0 == 5){
			return this.ReceivedByReference != null ? this.ReceivedByReference : SoapPrimitive.NullSkip;
		}
		if (arg0 == 6){
			// Sends the date as text formatted by BKGHelper's date-time format, which is why its
			// index is declared STRING_CLASS in getPropertyInfo.
			return this.CreatedDate != null ? BKGHelper.getDateTimeFormat().format(this.CreatedDate) : SoapPrimitive.NullSkip;
		}
		// An index outside 0 to 6 returns plain null, not NullSkip.
		return null;
	}
	
	@Override
	public int getPropertyCount() {
		// Must stay equal to the seven index branches in getProperty and getPropertyInfo.
		return 7;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo)
	{
		if (index == 0){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "HistoryCode";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 1){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "HistoryDetail";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 2){
			propertyInfo.type = BKGPointOfSale.class;
			propertyInfo.name = "PointOfSale";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 3){
			propertyInfo.type = BKGPointOfSale.class;
			propertyInfo.name = "SourcePointOfSale";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 4){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ReceivedBy";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 5){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ReceivedByReference";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 6){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CreatedDate";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Empty, so values set through the serialization interface are ignored; fields change only by
	 * direct assignment or the reading constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
