/*
 * Carries one passenger's state on one flight segment (boarding sequence, dates, lift and overbook
 * status, trip type flags, points of sale, baggage allowance, reference number, boarding pass
 * detail) and maps it to and from ksoap2 SOAP objects on top of the BKGStateMessage base. The
 * source constructor lets the base decode first, then matches each incoming element by name and
 * converts its text to a date, enum, number or boolean. For output, the 18 properties added here
 * sit right after the base's properties: getPropertyCount adds 18 to the base count, and
 * getProperty and getPropertyInfo both offset their indexes by that count, so the order in those
 * two must stay aligned.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPaxSegment extends BKGStateMessage implements KvmSerializable, Serializable {
	
	/*
	 * The boarding sequence assigned to a passenger. 
	 */
	public String BoardingSequence;
	
	/*
	 * The date that the segment was created 
	 */
	public Date CreatedDate;
	
	/*
	 * An enumeration that defines whether the passenger can board the flight.
	 */
	public BKGEnums.LiftStatus LiftStatus_2;
	
	/*
	 * Indicates whether the booking on this segment is confirmed, overbooked, or standby. 
	 */
	public String OverBookIndicator;
	
	/*
	 * The sequence number assigned to this passenger in the booking. 
	 */
	public Integer PassengerNumber;
	
	/**
	 * Read from the PriorityDate element through BKGHelper.ConvertFromWebService and written back
	 * as text in BKGHelper's date-time format at index count + 5.
	 */
	public Date PriorityDate;
	
	/*
	 * Defines the type of trip on this segment. 
	 */
	public EnumSet<BKGEnums.TripType> TripType_2;
	
	/*
	 * A value that indicates whether the time on this segment changed.
	 */
	public Boolean TimeChanged;
	
	/*
	 * The point of sale where the booking was created.
	 */
	public BKGPointOfSale POS;
	
	/**
	 * Decoded by the envelope into a BKGPointOfSale from the SourcePOS element, in the same way as
	 * POS.
	 */
	public BKGPointOfSale SourcePOS;
	
	/**
	 * Kept as raw text and copied unchanged in both directions, with no parsing.
	 */
	public String VerifiedTravelDocs;
	
	/*
	 * The date and time the segment were last modified.
	 */
	public Date ModifiedDate;
	
	/*
	 * The date and time the segment became active.
	 */
	public Date ActivityDate;
	
	/*
	 * This field is used with BaggageAllowanceWeightType and BaggageAllowanceUsed and define the baggage allowance.
	 */
	public Integer BaggageAllowanceWeight;
	
	/*
	 * This field is used with BaggageAllowanceWeight and BaggageAllowanceUsed and define the baggage allowance.
	 */
	public BKGEnums.WeightType BaggageAllowanceWeightType;
	
	/*
	 * This field is used with BaggageAllowanceWeightType and BaggageAllowanceWeight and define the baggage allowance
	 */
	public Boolean BaggageAllowanceUsed;
	
	/**
	 * Parsed from text with new Long, so non-numeric text throws NumberFormatException; written
	 * out at index count + 16.
	 */
	public Long ReferenceNumber;
	
	/**
	 * Built by the envelope from the BoardingPassDetail element and sent as a nested object at the
	 * last added index, count + 17.
	 */
	public BKGBoardingPassDetail BoardingPassDetail;

    /**
     * Every field starts null; there is no list to pre-create as in BKGPaxSeatInfo.
     */
    public BKGPaxSegment(){
    	
    }
    
    public BKGPaxSegment(Object __source, BKGExtendedSoapSerializationEnvelope __envelope) {
    	// The base constructor reads its own elements from the same source first; the loop below
    	// assigns only the names it lists, so it never overwrites what the base decoded.
    	super(__source, __envelope);
    	
    	// A null source leaves every field here null, after the base has also been handed the
    	// null.
    	if(__source == null)
    		return;
    	
        // The cast throws ClassCastException for a source that is not an AttributeContainer; a
        // container that is not a SoapObject leaves every field null.
        AttributeContainer inObj = (AttributeContainer) __source;
        
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Elements are handled in the order they arrive; if a name repeats, the later element
            // wins, because each branch simply assigns its field.
            for (int i0=0; i0< size; i0++){
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
                Object obj = propertyInfo.getValue();
                if(propertyInfo.name.equals("BoardingSequence")) {
                	// Each scalar element accepts either SoapPrimitive text or a value already of
                	// the field's Java type; a null value or any other type leaves the field null.
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			this.BoardingSequence = j.toString();
                    	}
                	}
                	else if (obj != null && obj instanceof String){
                		this.BoardingSequence = (String)obj;
                	}
                }
                else if(propertyInfo.name.equals("CreatedDate")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                    		// Date text goes through BKGHelper.ConvertFromWebService;
                    		// PriorityDate, ModifiedDate and ActivityDate use the same conversion.
                    		this.CreatedDate = BKGHelper.ConvertFromWebService(j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof Date){
                		this.CreatedDate = (Date)obj;
                	}
                }
                else if(propertyInfo.name.equals("LiftStatus")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                    		// The wire element LiftStatus fills the field LiftStatus_2, with the
                    		// text matched by BKGEnums.LiftStatus.fromString.
                    		this.LiftStatus_2 = BKGEnums.LiftStatus.fromString(j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof BKGEnums.LiftStatus){
                		this.LiftStatus_2 = (BKGEnums.LiftStatus)obj;
                	}
                }
                else if(propertyInfo.name.equals("OverBookIndicator")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                    		this.OverBookIndicator = j.toString();
                    	}
                	}
                	else if (obj != null && obj instanceof String){
                		this.OverBookIndicator = (String)obj;
                	}
                }
                else if(propertyInfo.name.equals("PassengerNumber")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			this.PassengerNumber = Integer.parseInt( j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof Integer){
                		this.PassengerNumber = (Integer)obj;
                	}
                }
                else if(propertyInfo.name.equals("PriorityDate")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                    		this.PriorityDate = BKGHelper.ConvertFromWebService(j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof Date){
                		this.PriorityDate = (Date)obj;
                	}
                }
                else if(propertyInfo.name.equals("TripType")) {
                	// TripType is read only from SoapPrimitive text and turned into a flag set by
                	// getStatusFlags; a value of any other type leaves TripType_2 null.
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                    		this.TripType_2 = BKGEnums.TripType.getStatusFlags(j.toString());
                    	}
                	}
                }
                else if(propertyInfo.name.equals("TimeChanged")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			// new Boolean(text) gives true only for "true" in any letter case, so
                			// text such as "1" or "yes" gives false.
                			this.TimeChanged = new Boolean( j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof Boolean){
                		this.TimeChanged = (Boolean)obj;
                	}
                }
                else if(propertyInfo.name.equals("POS")) {
                    // Nested complex elements are passed to the envelope, which builds the typed
                    // BKGPointOfSale from obj.
                    this.POS= (BKGPointOfSale)__envelope.get(obj,BKGPointOfSale.class);
                }
                else if(propertyInfo.name.equals("SourcePOS")) {
                    this.SourcePOS= (BKGPointOfSale)__envelope.get(obj,BKGPointOfSale.class);
                }
                else if(propertyInfo.name.equals("VerifiedTravelDocs")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			this.VerifiedTravelDocs = j.toString();
                    	}
                	}
                	else if (obj != null && obj instanceof String){
                		this.VerifiedTravelDocs = (String)obj;
                	}
                }
                else if(propertyInfo.name.equals("ModifiedDate")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                    		this.ModifiedDate = BKGHelper.ConvertFromWebService(j.toString());
                		}
                	}
                	else if (obj != null && obj instanceof Date){
                		this.ModifiedDate= (Date)obj;
                	}
                }
                else if(propertyInfo.name.equals("ActivityDate")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			this.ActivityDate = BKGHelper.ConvertFromWebService(j.toString());
                		}
                	}
                	else if (obj != null && obj instanceof Date){
                		this.ActivityDate = (Date)obj;
                	}
                }
                else if(propertyInfo.name.equals("BaggageAllowanceWeight")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			// Integer.parseInt throws NumberFormatException on non-numeric or
                			// out-of-range text, which ends decoding of the whole segment.
                			this.BaggageAllowanceWeight = Integer.parseInt( j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof Integer){
                		this.BaggageAllowanceWeight = (Integer)obj;
                	}
                }
                else if(propertyInfo.name.equals("BaggageAllowanceWeightType")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                    		// The wire text is matched to a weight type by
                    		// BKGEnums.WeightType.fromString and sent back with toString at index
                    		// count + 14.
                    		this.BaggageAllowanceWeightType = BKGEnums.WeightType.fromString(j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof BKGEnums.WeightType){
                		this.BaggageAllowanceWeightType = (BKGEnums.WeightType)obj;
                	}
                }
                else if(propertyInfo.name.equals("BaggageAllowanceUsed")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			this.BaggageAllowanceUsed = new Boolean( j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof Boolean){
                		this.BaggageAllowanceUsed = (Boolean)obj;
                	}
                }
                else if(propertyInfo.name.equals("ReferenceNumber")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			this.ReferenceNumber = new Long( j.toString());
                		}
                	}
                	else if (obj != null && obj instanceof Long)
                		this.ReferenceNumber = (Long)obj;
                }
                else if(propertyInfo.name.equals("BoardingPassDetail")) {
                    // The boarding pass element is decoded by the envelope into a
                    // BKGBoardingPassDetail, like the two point-of-sale elements.
                    this.BoardingPassDetail= (BKGBoardingPassDetail)__envelope.get(obj,BKGBoardingPassDetail.class);
                }
            }
        }

    }

    @Override
    public Object getProperty(int arg0) {
    	// Indexes below count belong to the base and fall through to super.getProperty; with a
    	// base count of 5, for example, index 5 is BoardingSequence, 9 is PassengerNumber and 22
    	// is BoardingPassDetail.
    	int count = super.getPropertyCount();
    	
    	if(arg0 == count + 0){
    		return this.BoardingSequence != null ? this.BoardingSequence : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 1){
    		// Dates are sent as text formatted by BKGHelper.getDateTimeFormat, and enums as their
    		// toString text, which matches the string types declared in getPropertyInfo; an absent
    		// value returns NullSkip so its element is dropped.
    		return this.CreatedDate != null ? BKGHelper.getDateTimeFormat().format(this.CreatedDate) : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 2){
    		return this.LiftStatus_2 != null ? this.LiftStatus_2.toString() : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 3){
    		return this.OverBookIndicator != null ? this.OverBookIndicator : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 4){
    		return this.PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 5){
    		return this.PriorityDate != null ? BKGHelper.getDateTimeFormat().format(this.PriorityDate) : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 6){
    		// The trip type flag set is encoded as a single wire value by
    		// BKGEnums.TripType.getFlagValue.
    		return BKGEnums.TripType.getFlagValue(this.TripType_2);
    	}
    	else if(arg0 == count + 7){
    		return this.TimeChanged != null ? this.TimeChanged : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 8){
    		return this.POS != null ? this.POS : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 9){
    		return this.SourcePOS != null ? this.SourcePOS : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 10){
    		return this.VerifiedTravelDocs != null ? this.VerifiedTravelDocs : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 11){
    		return this.ModifiedDate != null ? BKGHelper.getDateTimeFormat().format(this.ModifiedDate) : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 12){
    		return this.ActivityDate != null ? BKGHelper.getDateTimeFormat().format(this.ActivityDate) : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 13){
    		return this.BaggageAllowanceWeight != null ? this.BaggageAllowanceWeight : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 14){
    		return this.BaggageAllowanceWeightType != null ? this.BaggageAllowanceWeightType.toString() : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 15){
    		return this.BaggageAllowanceUsed != null ? this.BaggageAllowanceUsed : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 16){
    		return this.ReferenceNumber != null ? this.ReferenceNumber : SoapPrimitive.NullSkip;
    	}
    	else if(arg0 == count + 17){
    		return this.BoardingPassDetail != null ? this.BoardingPassDetail : SoapPrimitive.NullSkip;
    	}
    	else{
    		// Any index outside the 18 added slots, including the base's own, is answered by the
    		// base class.
    		return super.getProperty(arg0);
    	}
    }

    @Override
    public int getPropertyCount() {
        // The 18 must equal the number of slots handled in getProperty and getPropertyInfo; a new
        // field needs this raised and a new index after count + 17 in both methods.
        return super.getPropertyCount() + 18;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
    	// count is the base's property count, so indexes count to count + 17 name this class's
    	// elements in the same order that getProperty returns them.
    	int count = super.getPropertyCount();
    	
        if(propertyIndex == count + 0){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BoardingSequence";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 1){
            // Dates are declared as strings because getProperty sends them as formatted text
            // rather than as Date objects.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CreatedDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 2){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LiftStatus";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 3){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OverBookIndicator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 4){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PassengerNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 5){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PriorityDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 6){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TripType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 7){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "TimeChanged";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 8){
            // Nested objects declare their own class as the type, unlike the scalar class
            // constants used for the other slots.
            info.type = BKGPointOfSale.class;
            info.name = "POS";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 9){
            info.type = BKGPointOfSale.class;
            info.name = "SourcePOS";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 10){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VerifiedTravelDocs";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 11){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ModifiedDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 12){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActivityDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 13){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BaggageAllowanceWeight";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 14){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BaggageAllowanceWeightType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 15){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "BaggageAllowanceUsed";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 16){
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ReferenceNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == count + 17){
            info.type = BKGBoardingPassDetail.class;
            info.name = "BoardingPassDetail";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // The base class is then called for every index, which is how indexes below count get
        // their name, type and namespace.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
    
}
