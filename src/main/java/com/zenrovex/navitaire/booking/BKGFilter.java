/*
 * Holds a flight filter made of a departure date plus five text criteria, and converts it between
 * a ksoap2 SoapObject and six indexed outgoing properties. The parsing constructor fills fields by
 * property name. getPropertyCount, getPropertyInfo and getProperty share one slot order from 0 to
 * 5, so a new field must be added at the same index in both index-based methods and counted in
 * getPropertyCount. Only the date needs conversion, which BKGHelper performs in both directions;
 * the text fields are copied as they arrive.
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

/**
 * State is only the six public fields, all null on a fresh instance.
 */
public class BKGFilter extends AttributeContainer implements
		KvmSerializable, Serializable{
	public Date DepartureDate;
	public String FlightOrigin;
	public String FlightDestination;
	public String FlightNumber;
	public String SourceOrganization;
	public String OrganizationGroupCode;
	
	public BKGFilter() { 
	}
	
	
	/**
	 * A null input leaves all fields null, a non-AttributeContainer input throws
	 * ClassCastException, and a container that is not a SoapObject sets nothing. Unknown property
	 * names are skipped, and a repeated name keeps its last value.
	 */
	public BKGFilter(Object o,
			BKGExtendedSoapSerializationEnvelope envelope) {

		if (o == null)
			return;
		AttributeContainer inObj = (AttributeContainer) o;
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();
				if (info.name.equals("DepartureDate")) {
						// Only an exact SoapPrimitive is treated as text; any other non-null value
						// is stored only if it is already a Date.
						if (obj != null
								&& obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString()!= null) {
								// Date text is parsed by BKGHelper.ConvertFromWebService rather
								// than here, so the accepted formats and the handling of bad input
								// are decided by that helper.
								this.DepartureDate = BKGHelper.ConvertFromWebService(j.toString());
							}
						}
						else if (obj!= null && obj instanceof Date){
							this.DepartureDate = (Date) obj;
						}
				}

				else if (info.name.equals("FlightOrigin")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString()!= null) {
							this.FlightOrigin = j.toString();
						}
					}
					else if (obj!= null && obj instanceof String){
						this.FlightOrigin = (String) obj;
					}
				
				}
				else if (info.name.equals("FlightDestination")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString()!= null) {
							this.FlightDestination = j.toString();
						}
					}
					else if (obj!= null && obj instanceof String){
						this.FlightDestination = (String) obj;
					}
				
				}
				else if (info.name.equals("FlightNumber")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString()!= null) {
							this.FlightNumber = j.toString();
						}
					}
					else if (obj!= null && obj instanceof String){
						this.FlightNumber = (String) obj;
					}
				
				}
				else if (info.name.equals("SourceOrganization")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString()!= null) {
							this.SourceOrganization = j.toString();
						}
					}
					else if (obj!= null && obj instanceof String){
						this.SourceOrganization = (String) obj;
					}
				
				}
				else if (info.name.equals("OrganizationGroupCode")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString()!= null) {
							this.OrganizationGroupCode = j.toString();
						}
					}
					else if (obj!= null && obj instanceof String){
						this.OrganizationGroupCode = (String) obj;
					}
				
				}
		
			}
		}
	}

	
	/**
	 * Slot 0 sends the date as text formatted by BKGHelper.getDateTimeFormat(), which is why
	 * getPropertyInfo declares it a string. Unset fields give SoapPrimitive.NullSkip, and indexes
	 * outside 0 to 5 give null.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0)
			return DepartureDate != null ? BKGHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip;
		else if (propertyIndex == 1)
			return FlightOrigin != null ? FlightOrigin : SoapPrimitive.NullSkip;
		else if (propertyIndex == 2)
			return FlightDestination != null ? FlightDestination : SoapPrimitive.NullSkip;
		else if (propertyIndex == 3)
			return FlightNumber != null ? FlightNumber : SoapPrimitive.NullSkip;
		else if (propertyIndex == 4)
			return SourceOrganization != null ? SourceOrganization : SoapPrimitive.NullSkip;
		else if (propertyIndex == 5)
			return OrganizationGroupCode != null ? OrganizationGroupCode : SoapPrimitive.NullSkip;
		else
			return null;
	}

	
	/**
	 * Must stay equal to the six slots handled by getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 6;
	}

	
	/**
	 * All six slots are strings in one schema namespace, which differs from the namespace used for
	 * fee properties. The properties table is not read, and an out-of-range index leaves info
	 * unchanged.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightOrigin";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightDestination";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SourceOrganization";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if (propertyIndex == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationGroupCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
	}

	
	public void setProperty(int propertyIndex, Object value) {
		
	}

}
