/*
 * Converts one booking component record between a ksoap2 SOAP tree and plain Java fields, adding
 * 38 properties after those of the BKGStateMessage superclass. The SOAP constructor runs the
 * superclass first, then walks the SoapObject's child properties by name. Text values are parsed
 * into Long, UUID, Integer, Date or Boolean, and nested objects are handed to the envelope or to a
 * collection constructor. For output, getPropertyCount, getProperty and getPropertyInfo share one
 * index scheme that starts at super.getPropertyCount(), so all three must list the fields in the
 * same order. setProperty is empty, so the SOAP constructor is the only decoding path.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Class representation of the Booking Component ws data object.
*/

public class BKGBookingComponent extends BKGStateMessage implements KvmSerializable, Serializable{
	
	/**
	 * Read from text with new Long and written back as a Long at index offset+0. It stays null
	 * when the response lacks the element, and getProperty then returns NullSkip for it.
	 */
	public Long 		BookingID;
	public Long			BookingComponentID;
	/**
	 * Parsed from text with UUID.fromString, or taken as-is when the envelope has already produced
	 * a UUID. It is written back as the UUID object at offset+2.
	 */
	public UUID			OrderID;
	/**
	 * Parsed with Integer.parseInt, so the text must fit the 32-bit int range or the constructor
	 * throws NumberFormatException.
	 */
	public Integer		ItemSequence;
	/**
	 * Each String field from here on is copied from the primitive's text without trimming or
	 * validation, so whatever the service sent is kept verbatim.
	 */
	public String 		SupplierCode;
	public String		SupplierRecordLocator;
	public String		SystemCode;
	public String		SystemRecordLocator;
	public String		RecordReference;
	public String		Status;
	public String 		ServiceTypeCode;
	public String		ItemID;
	public String		ItemTypeCode;
	public String		ItemDescription;
	
	/**
	 * Decoded by BKGHelper.ConvertFromWebService and written back as text using
	 * BKGHelper.getDateTimeFormat(), which is why getPropertyInfo declares it as a string type.
	 */
	public Date  		BeginDate;
	
	/**
	 * Handled the same way as BeginDate: decoded through BKGHelper and written out as formatted
	 * text at offset+15.
	 */
	public Date			EndDate;
	
	public String		BeginLocationCode;
	public String		EndLocationCode;
	/**
	 * Read like BookingID through new Long and exposed at offset+18 with LONG_CLASS.
	 */
	public Long			PassengerID;
	public String		CreatedAgentCode;
	public String		CreatedOrganizationCode;
	public String		CreatedDomainCode;
	public String		CreatedLocationCode;
	public String		SourceAgentCode;
	public String		SourceOrganizationCode;
	public String		SourceDomainCode;
	public String   	SourceLocationCode;
	
	public Long			CreatedAgentID;
	
	/**
	 * Uses the same BKGHelper round trip as BeginDate and sits at offset+28.
	 */
	public Date			CreatedDate;
	
	public Long			ModifiedAgentID;
	
	/**
	 * Uses the same BKGHelper round trip and sits at offset+30.
	 */
	public Date 		ModifiedDate;
	
	/**
	 * Starts as an empty collection rather than null, so an object built with the no-argument
	 * constructor still returns a real value at offset+31 instead of NullSkip. The SOAP
	 * constructor replaces it whenever the element is present.
	 */
	public BKGArrayOfBookingComponentCharge   BookingComponentCharges = new BKGArrayOfBookingComponentCharge();
	
	/**
	 * Text is turned into a Boolean with new Boolean(String), so only "true" in any letter case
	 * gives true and any other text gives false.
	 */
	public Boolean		Historical;
	
	/**
	 * Filled through the envelope's get call instead of being parsed field by field. It keeps
	 * whatever object the envelope returns for the nested element.
	 */
	public BKGOrderItem OrderItem;
	public String       DeclinedText;
	public String       CultureCode;
	
	/**
	 * Filled through the envelope's get call in the same way as OrderItem and written back as a
	 * nested object at offset+36.
	 */
	public BKGOtherServiceInformation OtherServiceInfo;
	
	/**
	 * Filled through the envelope's get call in the same way as OrderItem and written back as a
	 * nested object at offset+37.
	 */
	public BKGTCOrderItem TravelCommerceOrderItem;
	
	/**
	 * Leaves every field null except BookingComponentCharges, so each unset property serializes as
	 * NullSkip until the caller assigns it.
	 */
	public BKGBookingComponent(){
	}
	
	/**
	 * Decodes a response node into this object. Unknown element names are skipped, and for a
	 * repeated name the later value wins because each match overwrites the field. A value of an
	 * unexpected Java type is dropped and leaves the field as it was.
	 */
	public BKGBookingComponent (Object soapObject,BKGExtendedSoapSerializationEnvelope __envelope)
	{ 
		// The superclass consumes the same node first, so any fields it decodes are set before
		// this class's loop runs.
		super(soapObject, __envelope); 
	    // A null node leaves every field at its default, the same result as the no-argument
	    // constructor.
	    if (soapObject != null)
	    {
	    	
	      // Any non-null input that is not a ksoap2 AttributeContainer fails this cast with
	      // ClassCastException.
	      AttributeContainer inObj = (AttributeContainer)soapObject; 
	      // Only a SoapObject has child properties. Any other AttributeContainer, such as a bare
	      // SoapPrimitive, passes through with no fields set.
	      if (inObj instanceof SoapObject) {
	         
	    	 SoapObject soapObj = (SoapObject)inObj;
	         SoapPrimitive primitive;
	         
	         // The count is read once before the loop. The loop only reads the node and never
	         // changes it, so the count stays valid.
	         int outerSize = soapObj.getPropertyCount();
	         
	         // Properties are matched by name alone, not by position or namespace, so the order of
	         // elements in the response does not matter.
	         for (int i = 0; i < outerSize; i++) {
	        	 
	             // soapRes holds the raw child value. Simple elements usually arrive as
	             // SoapPrimitive, but an already-converted value can also appear, so each branch
	             // checks for both forms.
	             PropertyInfo propertyInfo = soapObj.getPropertyInfo(i);
	             Object soapRes = propertyInfo.getValue();
	             
	             // Each scalar branch follows the same pattern. An exact SoapPrimitive class match
	             // is parsed from its text, otherwise a value already of the field's type is
	             // assigned directly, and anything else, including null, leaves the field
	             // unchanged.
	             if (propertyInfo.name.equals("BookingID")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             // Guards against a primitive whose text is null, so a nil element leaves
			             // the field untouched instead of reaching the parser.
			             if (primitive.toString() != null) {	            	
			            	 // Text such as "12345" gives 12345L, while non-numeric text throws
			            	 // NumberFormatException and aborts the whole constructor, losing the
			            	 // fields decoded so far.
			            	 BookingID = new Long(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Long){
	            		 BookingID = (Long) soapRes;
	            	 }
	             }else if (propertyInfo.name.equals("BookingComponentID")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 BookingComponentID = new Long(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Long){
	            		 BookingComponentID = (Long) soapRes;
	            	 } 
	             }else if (propertyInfo.name.equals("OrderID")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // Malformed text makes UUID.fromString throw
			            	 // IllegalArgumentException, which propagates out of the constructor.
			            	 OrderID = UUID.fromString(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof UUID){
	            		 OrderID = (UUID) soapRes;
	            	 }
	             }else if (propertyInfo.name.equals("ItemSequence")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // parseInt returns a primitive int that is boxed into the Integer
			            	 // field. Text outside the int range, or not an integer at all,
			            	 // throws.
			            	 ItemSequence = Integer.parseInt(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Integer){
	            		 ItemSequence = (Integer) soapRes;
	            	 }
	             }else if (propertyInfo.name.equals("SupplierCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // The primitive's text is stored directly, with no trimming.
			            	 SupplierCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 SupplierCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("SupplierRecordLocator")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 SupplierRecordLocator = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 SupplierRecordLocator = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("SystemCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 SystemCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 SystemCode = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("SystemRecordLocator")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 SystemRecordLocator = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 SystemRecordLocator = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("RecordReference")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 RecordReference = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 RecordReference = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("Status")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 Status = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 Status = (String) soapRes;
	            	 }
	             }else if (propertyInfo.name.equals("ServiceTypeCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 ServiceTypeCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 ServiceTypeCode = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("ItemID")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 ItemID = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 ItemID = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("ItemTypeCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 ItemTypeCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 ItemTypeCode = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("ItemDescription")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 ItemDescription = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 ItemDescription = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("BeginDate")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {
			            	 // Date parsing is left entirely to BKGHelper.ConvertFromWebService,
			            	 // so the accepted text formats and the failure behaviour are whatever
			            	 // that helper implements.
			            	 BeginDate = BKGHelper.ConvertFromWebService(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Date){
	            		 // This branch lets an envelope that already maps dates hand over a Date
	            		 // object unchanged.
	            		 BeginDate = (Date) soapRes;
	            	 } 
	             }else if (propertyInfo.name.equals("EndDate")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {
			            	 EndDate = BKGHelper.ConvertFromWebService(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Date){
	            		 EndDate = (Date) soapRes;
	            	 } 
	             }else if (propertyInfo.name.equals("BeginLocationCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 BeginLocationCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 BeginLocationCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("EndLocationCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 EndLocationCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 EndLocationCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("PassengerID")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // Parsed in the same way as BookingID, so the same
			            	 // NumberFormatException rule applies.
			            	 PassengerID = new Long(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Long){
	            		 PassengerID = (Long) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("CreatedAgentCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) { 
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 CreatedAgentCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 CreatedAgentCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("CreatedOrganizationCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) { 
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 CreatedOrganizationCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 CreatedOrganizationCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("CreatedDomainCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 CreatedDomainCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 CreatedDomainCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("CreatedLocationCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 CreatedLocationCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 CreatedLocationCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("SourceAgentCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 SourceAgentCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 SourceAgentCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("SourceOrganizationCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 SourceOrganizationCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 SourceOrganizationCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("SourceDomainCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 SourceDomainCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 SourceDomainCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("SourceLocationCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 SourceLocationCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 SourceLocationCode = (String) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("CreatedAgentID")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // Parsed in the same way as BookingID, so the same
			            	 // NumberFormatException rule applies.
			            	 CreatedAgentID = new Long(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Long){
	            		 CreatedAgentID = (Long) soapRes;
	            	 }	
	             }else if (propertyInfo.name.equals("CreatedDate")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // Converted through BKGHelper in the same way as BeginDate.
			            	 CreatedDate = BKGHelper.ConvertFromWebService(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Date){
	            		 CreatedDate = (Date) soapRes;
	            	 } 
	             }else if (propertyInfo.name.equals("ModifiedAgentID")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // Parsed in the same way as BookingID, so the same
			            	 // NumberFormatException rule applies.
			            	 ModifiedAgentID = new Long(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Long){
	            		 ModifiedAgentID = (Long) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("ModifiedDate")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // Converted through BKGHelper in the same way as BeginDate.
			            	 ModifiedDate = BKGHelper.ConvertFromWebService(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Date){
	            		 ModifiedDate = (Date) soapRes;
	            	 }
	             }else if (propertyInfo.name.equals("BookingComponentCharges")) {
	            	 // Reads the same value already held in soapRes. The collection constructor
	            	 // gets it with no type check, so the element's shape is validated there.
	            	 soapRes = (Object)propertyInfo.getValue();
	            	 // The envelope is passed on so that the charge entries can decode their own
	            	 // nested objects the same way this class does.
	            	 BookingComponentCharges = new BKGArrayOfBookingComponentCharge(soapRes,__envelope);
	             }else if (propertyInfo.name.equals("Historical")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // new Boolean(String) never throws: "TRUE" gives true, while "1" or
			            	 // "yes" give false.
			            	 Historical = new Boolean(primitive.toString());
			             }
	            	 }else if(soapRes != null && soapRes instanceof Boolean){
	            		 Historical = (Boolean) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("OrderItem")) {
	            	 soapRes = (Object)propertyInfo.getValue();
	            	 // The envelope resolves the nested node into a BKGOrderItem. The cast fails
	            	 // with ClassCastException if it returns a different type.
	            	 OrderItem =  (BKGOrderItem) __envelope.get(soapRes, BKGOrderItem.class);
	             }else if (propertyInfo.name.equals("DeclinedText")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // Copied verbatim from the primitive's text, like the other String
			            	 // fields.
			            	 DeclinedText = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 DeclinedText = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("CultureCode")) {
	            	 if (soapRes != null && soapRes.getClass().equals(SoapPrimitive.class)) {
			             primitive = (SoapPrimitive)soapRes;
			             if (primitive.toString() != null) {	            	
			            	 // Copied verbatim from the primitive's text, like the other String
			            	 // fields.
			            	 CultureCode = primitive.toString();
			             }
	            	 }else if(soapRes != null && soapRes instanceof String){
	            		 CultureCode = (String) soapRes;
	            	 }	 
	             }else if (propertyInfo.name.equals("OtherServiceInfo")) {
	            	 soapRes = (Object)propertyInfo.getValue();
	            	 // Resolved through the envelope and cast in the same way as OrderItem.
	            	 OtherServiceInfo =  (BKGOtherServiceInformation) __envelope.get(soapRes, BKGOtherServiceInformation.class);
	             }else if (propertyInfo.name.equals("TravelCommerceOrderItem")) {
	            	 soapRes = (Object)propertyInfo.getValue();
	            	 // Resolved through the envelope and cast in the same way as OrderItem.
	            	 TravelCommerceOrderItem =  (BKGTCOrderItem) __envelope.get(soapRes, BKGTCOrderItem.class);
	             }
	             
	         }
	      }
	    }
	}
	/**
	 * Returns the value to serialize for an index. This class's fields start after the
	 * superclass's. For example, if the superclass reports 2 properties, index 2 gives BookingID,
	 * index 39 gives TravelCommerceOrderItem, and indexes 0 and 1 fall through to
	 * super.getProperty.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		
		// Each branch below replaces this null. A null field becomes SoapPrimitive.NullSkip, the
		// ksoap2 marker for an element to omit, so no empty element is written.
		Object toReturn = null;
		
		// Read again on every call, so a change to the superclass's property count shifts every
		// index below without any edit here.
		int offset = super.getPropertyCount();
		
		if(propertyIndex == offset +  0)
			toReturn = (BookingID != null) ? BookingID : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  1)
			toReturn = (BookingComponentID != null) ? BookingComponentID : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  2)
			toReturn = (OrderID != null) ? OrderID : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  3)
			toReturn = (ItemSequence != null) ? ItemSequence : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  4)
			toReturn = (SupplierCode != null) ? SupplierCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  5)
			toReturn = (SupplierRecordLocator != null) ? SupplierRecordLocator : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  6)
			toReturn = (SystemCode != null) ? SystemCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  7)
			toReturn = (SystemRecordLocator != null) ? SystemRecordLocator : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  8)
			toReturn = (RecordReference != null) ? RecordReference : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  9)
			toReturn = (Status != null) ? Status : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  10)
			toReturn = (ServiceTypeCode != null) ? ServiceTypeCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  11)
			toReturn = (ItemID != null) ? ItemID : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  12)
			toReturn = (ItemTypeCode != null) ? ItemTypeCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  13)
			toReturn = (ItemDescription != null) ? ItemDescription : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  14)
			toReturn = (BeginDate != null) ? BKGHelper.getDateTimeFormat().format(BeginDate) : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  15)
			toReturn = (EndDate != null) ? BKGHelper.getDateTimeFormat().format(EndDate) : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  16)
			toReturn = (BeginLocationCode != null) ? BeginLocationCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  17)
			toReturn = (EndLocationCode != null) ? EndLocationCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  18)
			toReturn = (PassengerID != null) ? PassengerID : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  19)
			toReturn = (CreatedAgentCode != null) ? CreatedAgentCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  20)
			toReturn = (CreatedOrganizationCode != null) ? CreatedOrganizationCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  21)
			toReturn = (CreatedDomainCode != null) ? CreatedDomainCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  22)
			toReturn = (CreatedLocationCode != null) ? CreatedLocationCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  23)
			toReturn = (SourceAgentCode != null) ? SourceAgentCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  24)
			toReturn = (SourceOrganizationCode != null) ? SourceOrganizationCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  25)
			toReturn = (SourceDomainCode != null) ? SourceDomainCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  26)
			toReturn = (SourceLocationCode != null) ? SourceLocationCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  27)
			toReturn = (CreatedAgentID != null) ? CreatedAgentID : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  28)
			toReturn = (CreatedDate != null) ? BKGHelper.getDateTimeFormat().format(CreatedDate) : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  29)
			toReturn = (ModifiedAgentID != null) ? ModifiedAgentID : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  30)
			toReturn = (ModifiedDate != null) ? BKGHelper.getDateTimeFormat().format(ModifiedDate) : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  31)
			toReturn = (BookingComponentCharges != null) ? BookingComponentCharges : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  32)
			toReturn = (Historical != null) ? Historical : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  33)
			toReturn = (OrderItem != null) ? OrderItem : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  34)
			toReturn = (DeclinedText != null) ? DeclinedText : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  35)
			toReturn = (CultureCode != null) ? CultureCode : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  36)
			toReturn = (OtherServiceInfo != null) ? OtherServiceInfo : SoapPrimitive.NullSkip;
		else if(propertyIndex == offset +  37)
			toReturn = (TravelCommerceOrderItem != null) ? TravelCommerceOrderItem : SoapPrimitive.NullSkip;
		else 
			toReturn = super.getProperty(propertyIndex);
		
		// Dates come back as formatted strings and nested objects as the objects themselves,
		// matching the types declared by getPropertyInfo for the same index.
		return toReturn;
	}

	/**
	 * Reports the superclass's count plus this class's own fields. The envelope uses this number
	 * as the loop bound when it calls getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount() {
		int offset = super.getPropertyCount();
		
		// The 38 must match the branches offset+0 through offset+37 in getProperty and
		// getPropertyInfo. Adding a field means raising this number and appending a branch to both
		// methods at the same position.
		return 38 + offset;
	}

	/**
	 * Fills in the type, element name and namespace for one index, which the envelope uses to
	 * write the element whose value getProperty returns.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		
		// Uses the same offset as getProperty, so index offset+k describes the value that
		// getProperty returns for offset+k.
		int offset = super.getPropertyCount();
		
		// These are separate if statements rather than an else-if chain, but the index values are
		// all different, so at most one block runs for a given index.
		if(propertyIndex == offset +  0){
			info.type =PropertyInfo.LONG_CLASS;
			info.name = "BookingID";
			// Every field of this class uses the same Booking data-contract namespace, so the
			// element names are qualified identically.
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  1){
			info.type =PropertyInfo.LONG_CLASS;
			info.name = "BookingComponentID";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  2){
			// Declared as a string type, while getProperty hands the envelope the UUID object
			// itself at this index.
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "OrderID";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  3){
			// Matches the Integer value stored by parseInt in the constructor.
			info.type =PropertyInfo.INTEGER_CLASS;
			info.name = "ItemSequence";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  4){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "SupplierCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  5){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "SupplierRecordLocator";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  6){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "SystemCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  7){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "SystemRecordLocator";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  8){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "RecordReference";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  9){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "Status";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  10){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "ServiceTypeCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  11){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "ItemID";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  12){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "ItemTypeCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  13){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "ItemDescription";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  14){
			// Declared as a string because getProperty already formats the Date with
			// BKGHelper.getDateTimeFormat() before returning it.
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "BeginDate";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  15){
			// Declared as a string for the same reason as BeginDate: the value is pre-formatted
			// text.
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "EndDate";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if(propertyIndex == offset +  16){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "BeginLocationCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  17){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "EndLocationCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  18){
			// Matches the Long produced by the constructor for this field.
			info.type =PropertyInfo.LONG_CLASS;
			info.name = "PassengerID";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  19){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "CreatedAgentCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  20){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "CreatedOrganizationCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  21){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "CreatedDomainCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  22){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "CreatedLocationCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  23){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "SourceAgentCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  24){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "SourceOrganizationCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  25){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "SourceDomainCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  26){
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "SourceLocationCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  27){
			info.type =PropertyInfo.LONG_CLASS;
			info.name = "CreatedAgentID";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  28){
			// Declared as a string because getProperty formats CreatedDate as text.
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "CreatedDate";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  29){
			info.type =PropertyInfo.LONG_CLASS;
			info.name = "ModifiedAgentID";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  30){
			// Declared as a string because getProperty formats ModifiedDate as text.
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "ModifiedDate";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == offset +  31){
			// Declared as a vector type because the value at this index is the charge collection,
			// not a single primitive.
			info.type =PropertyInfo.VECTOR_CLASS;
			info.name = "BookingComponentCharges";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if(propertyIndex == offset +  32){
			// Declared as BOOLEAN_CLASS so the envelope writes the boxed Boolean from getProperty
			// as a boolean element.
			info.type =PropertyInfo.BOOLEAN_CLASS;
			info.name = "Historical";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if(propertyIndex == offset +  33){
			// Set to the concrete class rather than a PropertyInfo constant, so the envelope
			// serializes OrderItem as a nested object.
			info.type = BKGOrderItem.class;
			info.name = "OrderItem";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if(propertyIndex == offset +  34){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeclinedText";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if(propertyIndex == offset +  35){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CultureCode";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if(propertyIndex == offset +  36){
			// Set to the concrete class so that OtherServiceInfo is written as a nested complex
			// element.
			info.type = BKGOtherServiceInformation.class;
			info.name = "OtherServiceInfo";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if(propertyIndex == offset +  37){
			// Set to the concrete class so that TravelCommerceOrderItem is written as a nested
			// complex element.
			info.type = BKGTCOrderItem.class;
			info.name = "TravelCommerceOrderItem";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		// Runs for every index, including this class's own. The values set above only survive if
		// the superclass leaves indexes beyond its own range untouched.
		super.getPropertyInfo(propertyIndex, properties, info);
	}

	/**
	 * Has no body, so values pushed in through the generic KvmSerializable path are dropped.
	 * Incoming data reaches the fields only through the SOAP constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}

}
