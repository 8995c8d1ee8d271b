/*
 * Maps one booking component charge between a ksoap2 SOAP object and typed Java fields, in both
 * directions. The constructor reads the parent's share first, then walks the SoapObject's
 * properties by name and fills the matching fields. For writing, getPropertyCount, getProperty and
 * getPropertyInfo place this class's 13 fields at indices that start right after the parent's
 * properties, so the three must agree on order and count. Null fields are emitted as
 * SoapPrimitive.NullSkip, and setProperty ignores every write, so incoming data only arrives
 * through the constructor.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGBookingComponentCharge extends BKGStateMessage implements KvmSerializable, Serializable {

	public Long BookingComponentID;
	public Integer ChargeNumber;
	/**
	 * Holds the "ChargeType" element: text is parsed with BKGEnums.ChargeType.fromString, and on
	 * output the enum goes out as its toString text.
	 */
	public BKGEnums.ChargeType ChargeType_2;
	public String ChargeCode;
	public String TicketCode;
	/**
	 * Holds the "CollectType" element, handled the same way as ChargeType_2 but through
	 * BKGEnums.CollectType.
	 */
	public BKGEnums.CollectType CollectType_2;
	public String CurrencyCode;
	public BigDecimal ChargeAmount;
	public String ChargeDetail;
	public String ForeignCurrencyCode;
	public BigDecimal ForeignAmount;
	/**
	 * Read through BKGHelper.ConvertFromWebService and written with BKGHelper.getDateTimeFormat(),
	 * so the two helpers must agree on the wire format.
	 */
	public Date CreatedDateTime;
	public Long CreatedAgentID;
	
	/**
	 * Leaves every field null, so until they are set, getProperty returns SoapPrimitive.NullSkip
	 * for each of this class's indices.
	 */
	public BKGBookingComponentCharge() { }
	
	public BKGBookingComponentCharge(Object o, BKGExtendedSoapSerializationEnvelope envelope) {
		// The parent consumes its own properties from the same object; the loop below ignores
		// names it does not list, so the parent's entries pass through without effect.
		super(o, envelope);
		
        // A null source leaves every field null, as with the no-argument constructor.
        if (o == null)
            return;
        // The cast throws ClassCastException if o is not an AttributeContainer; a container that
        // is not a SoapObject is accepted but contributes nothing.
        AttributeContainer inObj = (AttributeContainer) o;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Properties are visited in document order, so if a name appears twice the later value
            // overwrites the earlier one.
            for (int i0=0;i0< size;i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("BookingComponentID"))
                {
                	// Raw text arrives as a SoapPrimitive and is converted here; a value the
                	// envelope already typed is taken as is. A null value, or one of any other
                	// type, leaves the field untouched.
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			// new Long throws NumberFormatException on text such as "12a"; "42"
                			// gives 42.
                			this.BookingComponentID = new Long(j.toString());
                		}
                	}
                	else if (obj!=null && obj instanceof Long){
                		this.BookingComponentID = (Long) obj;
                	}
                	
                }
                else if (info.name.equals("ChargeNumber"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			// Integer.parseInt fails the same way on non-numeric text, and also on
                			// values above 2147483647.
                			this.ChargeNumber = Integer.parseInt(j.toString());
                		}                		
                	}
                	else if (obj!=null && obj instanceof Integer){
                		this.ChargeNumber = (Integer) obj;
                	}
                }
                else if (info.name.equals("ChargeType"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			// Whatever fromString returns for unrecognised text is stored as is;
                			// this loop does no further check.
                			this.ChargeType_2 = BKGEnums.ChargeType.fromString(j.toString());
                		}                		
                	}
                	else if (obj!=null && obj instanceof BKGEnums.ChargeType){
                		this.ChargeType_2 = (BKGEnums.ChargeType) obj;
                	}
                }
                else if (info.name.equals("ChargeCode"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			// Strings are copied straight from the primitive's text, with no
                			// trimming.
                			this.ChargeCode = j.toString();
                		}                		
                	}
                	else if (obj!=null && obj instanceof String){
                		this.ChargeCode = (String) obj;
                	}
                }
                else if (info.name.equals("TicketCode"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			this.TicketCode = j.toString();
                		}                		
                	}
                	else if (obj!=null && obj instanceof String){
                		this.TicketCode = (String) obj;
                	}
                }
                else if (info.name.equals("CollectType"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			this.CollectType_2 = BKGEnums.CollectType.fromString(j.toString());
                		}                		
                	}
                	else if (obj!=null && obj instanceof BKGEnums.CollectType){
                		this.CollectType_2 = (BKGEnums.CollectType) obj;
                	}
                }
                else if (info.name.equals("CurrencyCode"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			this.CurrencyCode = j.toString();
                		}                		
                	}
                	else if (obj!=null && obj instanceof String){
                		this.CurrencyCode = (String) obj;
                	}
                }
                else if (info.name.equals("ChargeAmount"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			// BigDecimal keeps the scale of the text, so "12.50" stays at scale 2
                			// and is written back as "12.50" by getProperty.
                			this.ChargeAmount = new BigDecimal(j.toString());
                		}                		
                	}
                	else if (obj!=null && obj instanceof BigDecimal){
                		this.ChargeAmount = (BigDecimal) obj;
                	}
                }
                else if (info.name.equals("ChargeDetail"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			this.ChargeDetail = j.toString();
                		}                		
                	}
                	else if (obj!=null && obj instanceof String){
                		this.ChargeDetail = (String) obj;
                	}                	
                }
                else if (info.name.equals("ForeignCurrencyCode"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			this.ForeignCurrencyCode = j.toString();
                		}                		
                	}
                	else if (obj!=null && obj instanceof String){
                		this.ForeignCurrencyCode = (String) obj;
                	}                	
                }
                else if (info.name.equals("ForeignAmount"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			// Parsed like ChargeAmount, and independent of it: nothing here checks
                			// ForeignCurrencyCode against this amount.
                			this.ForeignAmount = new BigDecimal(j.toString());
                		}                		
                	}
                	else if (obj!=null && obj instanceof BigDecimal){
                		this.ForeignAmount = (BigDecimal) obj;
                	}
                }
                else if (info.name.equals("CreatedDateTime"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			// The conversion rules for the date text live in
                			// BKGHelper.ConvertFromWebService.
                			this.CreatedDateTime = BKGHelper.ConvertFromWebService(j.toString());
                		}                		
                	}
                	else if (obj!=null && obj instanceof Date){
                		this.CreatedDateTime = (Date) obj;
                	}
                }
                else if (info.name.equals("CreatedAgentID"))
                {
                	if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j = (SoapPrimitive) obj;
                		if(j.toString()!=null) {
                			// Parsed the same way as BookingComponentID, with the same
                			// NumberFormatException on bad text.
                			this.CreatedAgentID = new Long(j.toString());
                		}                		
                	}
                	else if (obj!=null && obj instanceof Long){
                		this.CreatedAgentID = (Long) obj;
                	}
                	
                }
            }
            
        }	
		
	}

	@Override
	public Object getProperty(int propertyIndex) {
		// cnt is the parent's property count, and this class's fields follow it. For example, with
		// cnt 5, index 5 is BookingComponentID, index 17 is CreatedAgentID, and index 3 is handed
		// to super.getProperty.
		int cnt = super.getPropertyCount();
        return propertyIndex == 0 + cnt ? this.BookingComponentID != null ? this.BookingComponentID : SoapPrimitive.NullSkip :
        	propertyIndex == 1 + cnt ? this.ChargeNumber != null ? this.ChargeNumber : SoapPrimitive.NullSkip :
        	propertyIndex == 2 + cnt ? this.ChargeType_2 != null ? this.ChargeType_2.toString() : SoapPrimitive.NullSkip :
        	propertyIndex == 3 + cnt ? this.ChargeCode != null ? this.ChargeCode : SoapPrimitive.NullSkip :
        	propertyIndex == 4 + cnt ? this.TicketCode != null ? this.TicketCode : SoapPrimitive.NullSkip :
        	propertyIndex == 5 + cnt ? this.CollectType_2 != null ? this.CollectType_2.toString() : SoapPrimitive.NullSkip : 
        	propertyIndex == 6 + cnt ? this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip : 
        	propertyIndex == 7 + cnt ? this.ChargeAmount != null ? this.ChargeAmount.toString() : SoapPrimitive.NullSkip :
        	propertyIndex == 8 + cnt ? this.ChargeDetail != null ? this.ChargeDetail : SoapPrimitive.NullSkip :
        	propertyIndex == 9 + cnt ? this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip :
        	propertyIndex == 10 + cnt ? this.ForeignAmount != null ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip :
        	propertyIndex == 11 + cnt ? this.CreatedDateTime != null ? BKGHelper.getDateTimeFormat().format(this.CreatedDateTime) : SoapPrimitive.NullSkip :
        	
        	propertyIndex == 12 + cnt ? this.CreatedAgentID != null ? this.CreatedAgentID : SoapPrimitive.NullSkip : super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// The 13 must equal the number of branches in getProperty and getPropertyInfo. Adding a
		// field means changing this count, both of those methods and the constructor together.
		return super.getPropertyCount() + 13;
	}

	@Override
	@SuppressWarnings({ "rawtypes","unchecked" })
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {

		// Computed exactly as in getProperty, so the name at each index here matches the value
		// returned there.
		int cnt = super.getPropertyCount();

        if (propertyIndex == 0 + cnt)
        {
        	// Declared LONG_CLASS because getProperty returns the Long itself rather than its
        	// text.
        	info.type = PropertyInfo.LONG_CLASS;
        	info.name = "BookingComponentID";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
        if (propertyIndex == 1 + cnt)
        {
        	info.type = PropertyInfo.INTEGER_CLASS;
        	info.name = "ChargeNumber";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }        
        
        if (propertyIndex == 2 + cnt)
        {
        	// Declared STRING_CLASS because getProperty sends the enum's toString text.
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "ChargeType";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }        

        if (propertyIndex == 3 + cnt)
        {
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "ChargeCode";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
        if (propertyIndex == 4 + cnt)
        {
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "TicketCode";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
        if (propertyIndex == 5 + cnt)
        {
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "CollectType";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
        if (propertyIndex == 6 + cnt)
        {
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "CurrencyCode";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }        
        
        if (propertyIndex == 7 + cnt)
        {
        	// ChargeAmount is typed as a string because getProperty sends BigDecimal.toString.
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "ChargeAmount";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
        if (propertyIndex == 8 + cnt)
        {
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "ChargeDetail";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        } 
        
        if (propertyIndex == 9 + cnt)
        {
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "ForeignCurrencyCode";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        } 
        
        if (propertyIndex == 10 + cnt)
        {
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "ForeignAmount";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
        if (propertyIndex == 11 + cnt)
        {
        	// A string type, because getProperty sends formatted text for the date.
        	info.type = PropertyInfo.STRING_CLASS;
        	info.name = "CreatedDateTime";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
        if (propertyIndex == 12 + cnt)
        {
        	info.type = PropertyInfo.LONG_CLASS;
        	info.name = "CreatedAgentID";
        	info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Runs for every index, including this class's own, after the blocks above have filled
        // info.
        super.getPropertyInfo(propertyIndex, arg1, info);
	}

	/**
	 * Left empty, so a deserializer that relies on setProperty would leave every field unchanged;
	 * values are only filled through the constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
