/*
 * Carries fifteen nullable Boolean switches between a ksoap2 SoapObject and plain public fields.
 * The envelope-aware constructor scans the incoming node and sets each switch whose property name
 * it recognises. getPropertyCount, getPropertyInfo and getProperty expose the same fifteen
 * switches to the serializer by position, 0 through 14 in field declaration order. A null switch
 * is emitted as NullSkip and omitted, while an explicit false is still written, so "not sent" and
 * "false" stay distinct. Adding a switch needs a new field, a new name branch, a new index in both
 * positional methods and a larger count.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("rawtypes")
public class BKGGetBookingFilter extends AttributeContainer implements KvmSerializable ,Serializable{

	/**
	 * Each switch starts as null, meaning not sent, until the constructor or a caller assigns it.
	 */
	public Boolean IncludeBookingComponents;
	public Boolean IncludeThirdPartyRecordLocators;
	public Boolean IncludePayments;
	public Boolean IncludeContacts;
	public Boolean IncludeBookingComments;
	public Boolean IncludeBookingQueues;
	public Boolean IncludePassengers;
	public Boolean IncludePassengerAddresses;
	public Boolean IncludePassengerTravelDocs;
	public Boolean IncludePassengerFees;
	public Boolean IncludePassengerJourneySSRs;
	public Boolean IncludeBaggage;
	public Boolean IncludeJourneys;
	public Boolean IncludeFares;
	public Boolean IncludePaxSeatInfo;
	
	public BKGGetBookingFilter() {
			}
	/**
	 * With a null input every switch stays null. A non-AttributeContainer input throws
	 * ClassCastException at the cast. An AttributeContainer that is not a SoapObject sets nothing.
	 */
	public BKGGetBookingFilter(Object obj, BKGExtendedSoapSerializationEnvelope __envelope) 
	{
		if (obj == null) {
			return;
		}
		
		AttributeContainer inObj = (AttributeContainer) obj;

		if (inObj instanceof SoapObject) 
		{
			SoapObject soapObject = (SoapObject)inObj;

			int size = soapObject.getPropertyCount();
			// Walks every property of the node once. Names that match no branch are skipped
			// silently, and a name that appears twice ends with the later value.
			for (int i0=0; i0< size; i0++)
			{
				PropertyInfo propertyInfo=soapObject.getPropertyInfo(i0);
				Object value = propertyInfo.getValue();				
				// Every branch accepts two shapes: a SoapPrimitive holding text, or a value that
				// is already a Boolean. A null value or any other type leaves the switch null.
				// This switch is written back at index 0.
				if (propertyInfo.name.equals("IncludeBookingComponents")) {
					if (value!= null) {												
						// The test uses the exact class, so a subclass of SoapPrimitive skips this
						// branch. Since it cannot be a Boolean either, such a value leaves the
						// switch null.
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								// new Boolean(String) is true only for "true" ignoring case. For
								// example, "TRUE" gives true, while "false", "1" or "yes" all give
								// false.
								IncludeBookingComponents = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludeBookingComponents = (Boolean) value;
						}
					}
				}
				else if (propertyInfo.name.equals("IncludeThirdPartyRecordLocators")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludeThirdPartyRecordLocators = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludeThirdPartyRecordLocators = (Boolean) value;
						}
					}
				}
				else if (propertyInfo.name.equals("IncludePayments")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludePayments = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludePayments = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludeContacts")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludeContacts = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludeContacts = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludeBookingComments")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludeBookingComments = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludeBookingComments = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludeBookingQueues")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludeBookingQueues = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludeBookingQueues = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludePassengers")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludePassengers = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludePassengers = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludePassengerAddresses")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludePassengerAddresses = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludePassengerAddresses = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludePassengerTravelDocs")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludePassengerTravelDocs = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludePassengerTravelDocs = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludePassengerFees")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludePassengerFees = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludePassengerFees = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludePassengerJourneySSRs")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludePassengerJourneySSRs = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludePassengerJourneySSRs = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludeBaggage")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludeBaggage = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludeBaggage = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludeJourneys")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludeJourneys = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludeJourneys = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludeFares")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludeFares = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludeFares = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("IncludePaxSeatInfo")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								IncludePaxSeatInfo = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							IncludePaxSeatInfo = (Boolean) value;
						}
					}
				}				
	
			}

		}

	}
	/**
	 * Returns the switch for each index 0 to 14 in declaration order, or NullSkip when that switch
	 * is null. Any index outside that range returns null, so callers must stay below
	 * getPropertyCount.
	 */
	@Override
	public Object getProperty(int index) {
		// Unset values are skipped during serialization
		if(index == 0)	{
			if(IncludeBookingComponents != null) {
				return IncludeBookingComponents;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}	
	
		if(index == 1) {
			if(IncludeThirdPartyRecordLocators != null) {
				return IncludeThirdPartyRecordLocators;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 2)	{
			if(IncludePayments != null) {
				return IncludePayments;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 3)	{
			if(IncludeContacts != null) {
				return IncludeContacts;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 4)	{
			if(IncludeBookingComments != null) {
				return IncludeBookingComments;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 5)	{
			if(IncludeBookingQueues != null) {
				return IncludeBookingQueues;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 6)	{
			if(IncludePassengers != null) {
				return IncludePassengers;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 7)	{
			if(IncludePassengerAddresses != null) {
				return IncludePassengerAddresses;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 8)	{
			if(IncludePassengerTravelDocs != null) {
				return IncludePassengerTravelDocs;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 9)	{
			if(IncludePassengerFees != null) {
				return IncludePassengerFees;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 10)	{
			if(IncludePassengerJourneySSRs != null) {
				return IncludePassengerJourneySSRs;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 11)	{
			if(IncludeBaggage != null) {
				return IncludeBaggage;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 12)	{
			if(IncludeJourneys != null) {
				return IncludeJourneys;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 13)	{
			if(IncludeFares != null) {
				return IncludeFares;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 14)	{
			if(IncludePaxSeatInfo != null) {
				return IncludePaxSeatInfo;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		// Reached only for an index outside 0 to 14.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must match the number of index branches in getProperty and getPropertyInfo. With a
		// larger count, the serializer would ask for an index that returns null and gets an
		// unfilled info.
		return 15;
	}

	/**
	 * Fills the caller's info object in place, giving every switch BOOLEAN_CLASS and the Booking
	 * data-contract namespace. An index with no branch leaves info untouched, and the properties
	 * table is not read.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// The names set here must equal the names tested in the constructor, or values written out
		// would not be read back into the same field.
		if( index == 0) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeBookingComponents";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 1) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeThirdPartyRecordLocators";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if( index == 2) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePayments";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if( index == 3) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeContacts";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if( index == 4) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeBookingComments";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if( index == 5) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeBookingQueues";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 6) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePassengers";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 7) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePassengerAddresses";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 8) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePassengerTravelDocs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 9) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePassengerFees";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 10) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePassengerJourneySSRs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 11) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeBaggage";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 12) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeJourneys";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 13) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeFares";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if( index == 14) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePaxSeatInfo";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Writes through the interface are ignored. Switches change only through the constructor or by
	 * assigning the public fields.
	 */
	@Override
	public void setProperty(int index, Object value) {		
	}	

}
