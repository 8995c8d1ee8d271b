/*
 * Carries the search criteria for finding bookings by contact customer number, agent ID,
 * organization code and a nested filter, converting them to and from ksoap2 SOAP nodes. The
 * parsing constructor reads incoming properties by name. For writing, getPropertyCount,
 * getPropertyInfo and getProperty describe the same four fields at fixed indices 0 to 3, and all
 * three must change together.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

	public class BKGFindByContactCustomerNumber extends AttributeContainer implements KvmSerializable, Serializable {
		public String ContactCustomerNumber;
		public Long AgentID;
	    public String OrganizationCode;
	    public BKGFilter Filter;
	
		public BKGFindByContactCustomerNumber() {
		       
		}

		/**
		 * Fields are filled by element name, so order doesn't matter, unknown names are ignored,
		 * and a repeated name keeps the last value. A null node leaves every field null, and a
		 * node that isn't an AttributeContainer fails the cast with ClassCastException.
		 */
		public BKGFindByContactCustomerNumber(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope)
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
						
						if(firstInfo.name.equals("ContactCustomerNumber")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.ContactCustomerNumber = j.toString();
							}else if(field != null && field instanceof String){
								this.ContactCustomerNumber = (String)field;
							}
						}
						else if(firstInfo.name.equals("AgentID")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// new Long parses the text, so "305" gives 305L. Non-numeric text
								// throws NumberFormatException out of the constructor.
								if(j.toString() != null)
									this.AgentID = new Long(j.toString());
							}else if(field != null && field instanceof Long){
								this.AgentID = (Long)field;
							}
						}
						
						else if(firstInfo.name.equals("OrganizationCode")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.OrganizationCode = j.toString();
							}else if(field != null && field instanceof String){
								this.OrganizationCode = (String)field;
							}
						}
						else if(firstInfo.name.equals("Filter")) {
							// The raw value, null included, goes to envelope.get, and the result
							// is cast to BKGFilter.
							Object oExactObj = field;
							this.Filter = (BKGFilter)envelope.get(oExactObj, BKGFilter.class);
						}
					}
				}
			}
		
		/**
		 * Index 1 returns the Long itself rather than text, matching the LONG_CLASS declared in
		 * getPropertyInfo. A null field gives SoapPrimitive.NullSkip, and any index outside 0..3
		 * gives null.
		 */
		public Object getProperty(int arg0) {
			return (arg0==0) ?(ContactCustomerNumber!= null ? ContactCustomerNumber : SoapPrimitive.NullSkip) :
				(arg0==1) ? (AgentID!= null ? AgentID : SoapPrimitive.NullSkip) :
			   (arg0==2) ? (OrganizationCode!= null ? OrganizationCode : SoapPrimitive.NullSkip) :
			   (arg0==3) ? (Filter!= null ? Filter : SoapPrimitive.NullSkip) : null;
		}
		
		/**
		 * Must match the indices 0..3 handled in getProperty and getPropertyInfo. A larger count
		 * would reach indices that return null.
		 */
		public int getPropertyCount() {
			return 4;
		}
		
		/**
		 * Each index sets type, name and the Booking namespace. Index 1 is LONG_CLASS and index 3
		 * is BKGFilter, while any index outside 0..3 leaves info unchanged.
		 */
		@SuppressWarnings({ "unchecked" })
		public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
		{
			if(index==0)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ContactCustomerNumber";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==1)
			{
				info.type = PropertyInfo.LONG_CLASS;
				info.name = "AgentID";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			
			if(index==2)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "OrganizationCode";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==3)
			{
				info.type = BKGFilter.class;
				info.name = "Filter";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
		}
	
		public void setProperty(int arg0, Object arg1) {
		}

	}
