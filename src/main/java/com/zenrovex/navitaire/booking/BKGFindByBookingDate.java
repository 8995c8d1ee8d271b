/*
 * Carries the booking-date search criteria, a UTC start and end plus a nested filter, to and from
 * ksoap2 SOAP nodes. The parsing constructor matches incoming properties by name. For writing,
 * getPropertyCount, getPropertyInfo and getProperty expose the same three fields at fixed indices
 * 0 to 2, so the three methods must stay in step.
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

	public class BKGFindByBookingDate extends AttributeContainer implements KvmSerializable, Serializable {
		public Date StartBookingUTC;
		public Date EndBookingUTC;
	    public BKGFilter Filter;
	
	    
	    
		public BKGFindByBookingDate() {
		       
		}

		/**
		 * Fields are filled by element name, so order doesn't matter and unknown names are
		 * ignored. A null node leaves every field null, and a node that isn't an
		 * AttributeContainer fails the cast with ClassCastException.
		 */
		public BKGFindByBookingDate(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope)
			{
				if(soapObject==null)
					return;
				AttributeContainer inObj = (AttributeContainer)soapObject;
				if(inObj instanceof SoapObject)
				{
					SoapObject value = (SoapObject)inObj;
					int size = value.getPropertyCount();
					for(int i=0;i<size;i++) {
						PropertyInfo firstInfo = null;
						firstInfo = value.getPropertyInfo(i);
						Object field =firstInfo.getValue();
						
						if(firstInfo.name.equals("StartBookingUTC")) {
							// Text dates go through BKGHelper.ConvertFromWebService, and values
							// that are already of type Date are kept as they are. The class check
							// is exact, so SoapPrimitive subclasses are ignored.
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.StartBookingUTC = BKGHelper.ConvertFromWebService(j.toString());
							}else if(field != null && field instanceof Date){
								this.StartBookingUTC = (Date)field;
							}
						}
						else if(firstInfo.name.equals("EndBookingUTC")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.EndBookingUTC = BKGHelper.ConvertFromWebService(j.toString());
							}else if(field != null && field instanceof Date){
								this.EndBookingUTC = (Date)field;
							}
						}
						else if(firstInfo.name.equals("Filter")) {
							// The raw Filter value, even null, is handed to envelope.get. The
							// result is cast to BKGFilter, so anything else returned throws
							// ClassCastException.
							Object oExactObj = field;
							this.Filter = (BKGFilter)envelope.get(oExactObj, BKGFilter.class);
						}
					}
				}
			}
		
		/**
		 * Both dates leave as text from BKGHelper.getDateTimeFormat, matching their STRING_CLASS
		 * declarations. A null field gives SoapPrimitive.NullSkip, and an index other than 0, 1 or
		 * 2 gives null.
		 */
		public Object getProperty(int arg0) {
			return (arg0==0) ? (StartBookingUTC!= null ? BKGHelper.getDateTimeFormat().format(StartBookingUTC) : SoapPrimitive.NullSkip) :
					(arg0==1) ? (EndBookingUTC!= null ? BKGHelper.getDateTimeFormat().format(EndBookingUTC) : SoapPrimitive.NullSkip) :
			   (arg0==2) ? (Filter!= null ? Filter : SoapPrimitive.NullSkip) : null;
		}
		
		/**
		 * Must match the indices 0..2 handled in getProperty and getPropertyInfo.
		 */
		public int getPropertyCount() {
			return 3;
		}
		
		/**
		 * Index 2 declares BKGFilter as its type, so the filter is described as a nested object.
		 * Indices outside 0..2 leave info untouched.
		 */
		@SuppressWarnings({ "unchecked" })
		public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
		{
			if(index==0)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "StartBookingUTC";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==1)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "EndBookingUTC";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==2)
			{
				info.type = BKGFilter.class;
				info.name = "Filter";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
		}
		
		public void setProperty(int arg0, Object arg1) {
		}

	}
