/*
 * Maps one flight-operations record between Java fields and a ksoap2 SOAP object, on top of the
 * properties that OPSStateMessage already handles. The constructor reads an incoming SoapObject by
 * element name into gate, note, status, baggage, tail-number and time fields. On the way out,
 * getPropertyCount, getPropertyInfo and getProperty describe and supply those same fields. All
 * three outgoing methods put this class's eighteen properties after the base class's, at offsets
 * counted from super.getPropertyCount(). The order of the index checks, the names in
 * getPropertyInfo and the values in getProperty must therefore stay aligned. Values missing on
 * read stay null and are replaced by SoapPrimitive.NullSkip on write.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Serializable lets the object pass through Java serialization as well as through KvmSerializable,
 * which ksoap2 uses to walk the properties by index.
 */
public class OPSOperationsInfo
    extends OPSStateMessage
    implements KvmSerializable, Serializable 
{
	/**
	 * Gate, note, baggage and tail-number values are plain strings copied from the element text,
	 * with no trimming or checks.
	 */
	public String ActualArrivalGate;
	public String ActualDepartureGate;
	/**
	 * Time fields are parsed from service text by OPSHelper.ConvertFromWebService on read. On
	 * write they are formatted back to text with OPSHelper.getDateTimeFormat().
	 */
	public Date ActualOffBlockTime;
	public Date ActualOnBlockTime;
	public Date ActualTouchDownTime;
	public Date AirborneTime;
	public String ArrivalGate;
	public String ArrivalNote;
    /**
     * This field is read from and written as the element ArrivalStatus, without the suffix.
     * DepartureStatus_2 works the same way with DepartureStatus.
     */
    public OPSEnums.ArrivalStatus ArrivalStatus_2;
	public String BaggageClaim;
	public String DepartureGate;
	public String DepartureNote;
	public OPSEnums.DepartureStatus DepartureStatus_2;
	public Date ETA;
	public Date ETD;
	public Date STA;
	public Date STD;
	public String TailNumber;
	
    /**
     * The no-argument constructor leaves every local field null, so getProperty returns NullSkip
     * for all eighteen local indices until fields are assigned.
     */
    public OPSOperationsInfo(){}

    /**
     * Builds the object from a parsed response body. The base constructor first takes its own
     * properties, then the loop below fills this class's fields by matching element names.
     */
    public OPSOperationsInfo(Object bodyIn, OPSExtendedSoapSerializationEnvelope envelope)
    {
    	super(bodyIn,envelope);
    	
    	// A null body leaves every local field null; the base constructor has already been handed
    	// the same null.
    	if (bodyIn == null)
            return;
        
    	// The cast throws ClassCastException for a body that is not an AttributeContainer. Only
    	// SoapObject bodies are scanned, so any other container leaves the fields unset.
    	AttributeContainer inObj = (AttributeContainer)bodyIn;
    	
    	if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Each property is matched by name against the eighteen local element names. Names
			// handled by the base class, or unknown to both, fall through every branch and are
			// ignored. If an element name repeats, the later value overwrites the earlier one.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("ActualArrivalGate"))
				{
					// The exact-class test means only a plain SoapPrimitive takes this branch. A
					// value the envelope already turned into a String takes the else branch, and a
					// null or any other type leaves the field as it was.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.ActualArrivalGate = j.toString();
	                    }
					}
					else if (obj != null && obj instanceof java.lang.String){
						this.ActualArrivalGate = (String) obj;
					}
				}
				else if (info.name.equals("ActualDepartureGate"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.ActualDepartureGate = j.toString();
	                    }
					}
					else if (obj != null && obj instanceof java.lang.String){
						this.ActualDepartureGate = (String) obj;
					}
				}
				else if (info.name.equals("ActualOffBlockTime"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							// The primitive's text goes to ConvertFromWebService and the returned
							// Date is stored. A value the envelope already mapped to a Date is
							// stored as it is.
							this.ActualOffBlockTime = OPSHelper.ConvertFromWebService(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof java.util.Date){
						this.ActualOffBlockTime = (java.util.Date) obj;
					}
				}
				else if (info.name.equals("ActualOnBlockTime"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.ActualOnBlockTime = OPSHelper.ConvertFromWebService(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof java.util.Date){
						this.ActualOnBlockTime = (java.util.Date) obj;
					}
				}
				else if (info.name.equals("ActualTouchDownTime"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.ActualTouchDownTime = OPSHelper.ConvertFromWebService(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof java.util.Date){
						this.ActualTouchDownTime = (java.util.Date) obj;
					}
				}
				else if (info.name.equals("AirborneTime"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.AirborneTime = OPSHelper.ConvertFromWebService(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof java.util.Date){
						this.AirborneTime = (java.util.Date) obj;
					}
				}
				else if (info.name.equals("ArrivalGate"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.ArrivalGate = j.toString();
	                    }
					}
					else if (obj != null && obj instanceof java.lang.String){
						this.ArrivalGate = (String) obj;
					}
				}
				else if (info.name.equals("ArrivalNote"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.ArrivalNote = j.toString();
	                    }
					}
					else if (obj != null && obj instanceof java.lang.String){
						this.ArrivalNote = (String) obj;
					}
				}
				else if (info.name.equals("ArrivalStatus"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							// The text becomes an enum value through fromString, while an enum
							// value already produced by the envelope is taken directly.
							this.ArrivalStatus_2 = OPSEnums.ArrivalStatus.fromString(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof OPSEnums.ArrivalStatus){
						this.ArrivalStatus_2 = (OPSEnums.ArrivalStatus) obj;
					}
				}
				else if (info.name.equals("BaggageClaim"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.BaggageClaim = j.toString();
	                    }
					}
					else if (obj != null && obj instanceof java.lang.String){
						this.BaggageClaim = (String) obj;
					}
				}
				else if (info.name.equals("DepartureGate"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.DepartureGate = j.toString();
	                    }
					}
					else if (obj != null && obj instanceof java.lang.String){
						this.DepartureGate = (String) obj;
					}
				}
				else if (info.name.equals("DepartureNote"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.DepartureNote = j.toString();
	                    }
					}
					else if (obj != null && obj instanceof java.lang.String){
						this.DepartureNote = (String) obj;
					}
				}
				else if (info.name.equals("DepartureStatus"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.DepartureStatus_2 = OPSEnums.DepartureStatus.fromString(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof OPSEnums.DepartureStatus){
						this.DepartureStatus_2 = (OPSEnums.DepartureStatus) obj;
					}
				}
				else if (info.name.equals("ETA"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.ETA = OPSHelper.ConvertFromWebService(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof java.util.Date){
						this.ETA = (java.util.Date) obj;
					}
				}
				else if (info.name.equals("ETD"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.ETD = OPSHelper.ConvertFromWebService(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof java.util.Date){
						this.ETD = (java.util.Date) obj;
					}
				}
				else if (info.name.equals("STA"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.STA = OPSHelper.ConvertFromWebService(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof java.util.Date){
						this.STA = (java.util.Date) obj;
					}
				}
				else if (info.name.equals("STD"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.STD = OPSHelper.ConvertFromWebService(j.toString());
	                    }
					}
					else if (obj != null && obj instanceof java.util.Date){
						this.STD = (java.util.Date) obj;
					}
				}
				else if (info.name.equals("TailNumber"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if (j.toString() != null)
	                    {
							this.TailNumber = j.toString();
	                    }
					}
					else if (obj != null && obj instanceof java.lang.String){
						this.TailNumber = (String) obj;
					}
				}
			}
		}
    }

    /**
     * Local indices start at the base count. For example, with a base count of 3, index 3 returns
     * ActualArrivalGate, index 10 returns ArrivalNote and index 20 returns TailNumber, while
     * indices 0 to 2 fall through to the base class.
     */
    @Override
    public java.lang.Object getProperty(int propertyIndex) {
    	int baseCount = super.getPropertyCount();
    	if (propertyIndex == 0 + baseCount) {
            // A null field returns SoapPrimitive.NullSkip, which the ksoap2 envelope treats as an
            // element to leave out instead of writing an empty one.
            return (this.ActualArrivalGate != null ? this.ActualArrivalGate : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 1 + baseCount) {
            return (this.ActualDepartureGate != null ? this.ActualDepartureGate : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 2 + baseCount) {
            // Dates go out as formatted text, which is why getPropertyInfo declares them with the
            // string type.
            return (this.ActualOffBlockTime != null ? OPSHelper.getDateTimeFormat().format(this.ActualOffBlockTime) : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 3 + baseCount) {
            return (this.ActualOnBlockTime != null ? OPSHelper.getDateTimeFormat().format(this.ActualOnBlockTime) : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 4 + baseCount) {
            return (this.ActualTouchDownTime != null ? OPSHelper.getDateTimeFormat().format(this.ActualTouchDownTime) : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 5 + baseCount) {
            return (this.AirborneTime != null ? OPSHelper.getDateTimeFormat().format(this.AirborneTime) : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 6 + baseCount) {
            return (this.ArrivalGate != null ? this.ArrivalGate : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 7 + baseCount) {
            return (this.ArrivalNote != null ? this.ArrivalNote : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 8 + baseCount) {
            // Status enums are written through toString, the counterpart of the fromString call
            // used when reading.
            return (this.ArrivalStatus_2 != null ? this.ArrivalStatus_2.toString() : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 9 + baseCount) {
            return (this.BaggageClaim != null ? this.BaggageClaim : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 10 + baseCount) {
            return (this.DepartureGate != null ? this.DepartureGate : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 11 + baseCount) {
            return (this.DepartureNote != null ? this.DepartureNote : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 12 + baseCount) {
            return (this.DepartureStatus_2 != null ? this.DepartureStatus_2.toString() : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 13 + baseCount) {
            return (this.ETA != null ? OPSHelper.getDateTimeFormat().format(this.ETA) : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 14 + baseCount) {
            return (this.ETD != null ? OPSHelper.getDateTimeFormat().format(this.ETD) : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 15 + baseCount) {
            return (this.STA != null ? OPSHelper.getDateTimeFormat().format(this.STA) : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 16 + baseCount) {
            return (this.STD != null ? OPSHelper.getDateTimeFormat().format(this.STD) : SoapPrimitive.NullSkip);
        }
    	if (propertyIndex == 17 + baseCount) {
            return (this.TailNumber != null ? this.TailNumber : SoapPrimitive.NullSkip);
        }
    	
    	// Any index not matched above, including the base class's own range, is passed to the base
    	// class.
    	return super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        // Eighteen local properties (28 - 10) are added to the base count. This number must equal
        // the count of index checks in getProperty and getPropertyInfo, or indices stop lining up
        // with the fields.
        return (28 - 10)+super.getPropertyCount();
    }

    /**
     * Fills the name, namespace and type that the envelope uses to write the element at a given
     * index. Every local element is declared as a string and placed in the same Booking
     * data-contract namespace.
     */
    @SuppressWarnings("rawtypes")
	@Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
    	// The base count is computed the same way as in getProperty, so both methods agree on
    	// which index means which field.
    	int baseCount = super.getPropertyCount();
    	if (propertyIndex == 0 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActualArrivalGate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 1 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActualDepartureGate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 2 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActualOffBlockTime";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 3 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActualOnBlockTime";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 4 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActualTouchDownTime";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 5 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AirborneTime";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 6 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalGate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 7 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalNote";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 8 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStatus";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 9 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BaggageClaim";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 10 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureGate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 11 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureNote";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 12 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStatus";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 13 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ETA";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 14 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ETD";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 15 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STA";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	if (propertyIndex == 16 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STD";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	// TailNumber at offset 17 is the last local index, matching the eighteen counted in
    	// getPropertyCount.
    	if (propertyIndex == 17 + baseCount) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TailNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    	
    	// The base call runs for every index, local ones included, after the fields above have
    	// been set on info.
    	super.getPropertyInfo(propertyIndex, properties, info);
    }

	@Override
    public void setProperty(int index, java.lang.Object value) {
    }
}
