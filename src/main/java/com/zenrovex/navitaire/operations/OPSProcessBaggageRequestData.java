/*
 * Maps a baggage-processing request to and from a ksoap2 SoapObject, adding twenty fields after
 * the ones OPSRequestBase defines. The parsing constructor first lets the base class read the
 * incoming object. It then walks every child property and copies each recognised name into its
 * field, converting text to numbers, booleans, enums and dates. For sending, getPropertyCount,
 * getProperty and getPropertyInfo form one index table: each index beyond the base count names one
 * field, and all three methods must agree on its position, wire name and declared type.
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
 * The local properties come after the base request's, so a wire index equals the base count plus a
 * local offset from 0 to 19.
 */
public class OPSProcessBaggageRequestData extends OPSRequestBase implements KvmSerializable,Serializable {

	
    public OPSProcessBaggageAction ProcessBaggageAction;

    public String RecordLocator;

    public OPSName Name;

    /**
     * Starts as an empty list rather than null, so a request built with the no-argument
     * constructor still has a list to send. The parsing constructor replaces it only when a
     * BaggageInformationList property arrives.
     */
    public OPSArrayOfBaggageInformation BaggageInformationList = new OPSArrayOfBaggageInformation();

    public Integer Count;

    public Integer Weight;

    /**
     * Sent and read under the wire name WeightType, not under the field name.
     */
    public OPSEnums.WeightType WeightType_2;

    public String TaggedToStation;

    public Integer CompartmentID;

    public Boolean LRTIndicator;

    public String IataIdentifier;

    public String PrinterLocation;
    
    public String PrinterName;

    public String PrinterOn;

    public String PrinterOff;

    public String PrinterLineFeed;

    /**
     * Travels as text: getProperty formats it with OPSHelper.getDateTimeFormat() and the parser
     * reads it back with OPSHelper.ConvertFromWebService, so the two formats must stay compatible.
     */
    public Date CurrentTime;

    /**
     * Sent and read under the wire name PrintOperationType, not under the field name.
     */
    public OPSEnums.PrintOperationType PrintOperationType_2;

    public OPSInventoryLegKey InventoryLegKey;

    public Boolean SuppressIATCIBTM;


    /**
     * Leaves every field null except BaggageInformationList, so a request can be built field by
     * field in code before it is sent.
     */
    public OPSProcessBaggageRequestData(){}

    /**
     * Fills the fields from a received SoapObject, and hands the envelope on so that nested types
     * can resolve their own children.
     */
    public OPSProcessBaggageRequestData(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope){ 
          		
    	// Runs before the null check, so the base class sees the same object, including null, and
    	// reads its own fields first.
    	super(paramObj, __envelope);
    	
        // With no input every field keeps its default: null, or an empty BaggageInformationList.
        if (paramObj == null)
            return;
        // Any non-null input that is not an AttributeContainer throws ClassCastException here. An
        // AttributeContainer that is not a SoapObject is accepted but leaves the fields unset.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        if (inObj instanceof SoapObject)
        {       	 
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
                        
            // Properties are matched by name, so their order on the wire does not matter. Unknown
            // names are skipped, and a repeated name overwrites the earlier value.
            for (int i=0;i<size;i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("ProcessBaggageAction"))
                {
                	Object nestedObj = obj;  
                    // Complex children are not converted here. They are handed to the envelope
                    // together with the target class, even when the value is null.
                    this.ProcessBaggageAction =(OPSProcessBaggageAction) __envelope.get(nestedObj,OPSProcessBaggageAction.class);                    
                }
                else if (info.name.equals("RecordLocator"))
                {
                    if (obj!=null)
                    {
                    	// Text normally arrives as a SoapPrimitive whose toString() is the element
                    	// text. A plain String value is also accepted, and a value of any other
                    	// type leaves the field null.
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.RecordLocator = j.toString();                            
                        }
                        else if (obj instanceof String){
                        	this.RecordLocator = (String)obj; 
                        }
                    }
                }
                else if (info.name.equals("Name"))
                {
                	Object nestedObj = obj;  
                    this.Name =(OPSName) __envelope.get(nestedObj,OPSName.class);                    
                }
                else if (info.name.equals("BaggageInformationList"))
                {
                	Object nestedObj = obj;  
                    // Replaces the default empty list with one built from the nested value, even
                    // when that value is null.
                    this.BaggageInformationList = new OPSArrayOfBaggageInformation(nestedObj,__envelope);                    
                }
                else if (info.name.equals("Count"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            // Integer.parseInt throws NumberFormatException for text such as
                            // "12.5" or an empty element, and that exception aborts the whole
                            // constructor.
                            if(j.toString()!=null)
                                this.Count = Integer.parseInt(j.toString());                            
                        }
                        else if (obj instanceof Integer){
                        	this.Count = (Integer)obj; 
                        }
                    }
                }
                else if (info.name.equals("Weight"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.Weight = Integer.parseInt(j.toString());                            
                        }
                        else if (obj instanceof Integer){
                        	this.Weight = (Integer)obj; 
                        }
                    }
                }
                else if (info.name.equals("WeightType"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            // OPSEnums.WeightType.fromString turns the text into the enum, and its
                            // handling of unknown text decides what ends up in WeightType_2.
                            if(j.toString()!=null)
                                this.WeightType_2 = OPSEnums.WeightType.fromString(j.toString());                            
                        }
                        else if (obj instanceof OPSEnums.WeightType){
                        	this.WeightType_2 = (OPSEnums.WeightType)obj; 
                        }
                    }
                }
                else if (info.name.equals("TaggedToStation"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.TaggedToStation = j.toString();                            
                        }
                        else if (obj instanceof String){
                        	this.TaggedToStation = (String)obj; 
                        }
                    }
                }
                else if (info.name.equals("CompartmentID"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.CompartmentID = Integer.parseInt(j.toString());                            
                        }
                        else if (obj instanceof Integer){
                        	this.CompartmentID = (Integer)obj; 
                        }
                    }
                }
                else if (info.name.equals("LRTIndicator"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            // new Boolean(String) yields true only for "true" in any letter case.
                            // Values such as "1" or "yes" become false rather than raising an
                            // error.
                            if(j.toString()!=null)
                                this.LRTIndicator = new Boolean(j.toString());                            
                        }
                        else if (obj instanceof Boolean){
                        	this.LRTIndicator = (Boolean)obj; 
                        }
                    }
                }
                else if (info.name.equals("IataIdentifier"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.IataIdentifier = j.toString();                            
                        }
                        else if (obj instanceof String){
                        	this.IataIdentifier = (String)obj; 
                        }
                    }
                }
                else if (info.name.equals("PrinterLocation"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.PrinterLocation = j.toString();                            
                        }
                        else if (obj instanceof String){
                        	this.PrinterLocation = (String)obj; 
                        }
                    }
                }
                else if (info.name.equals("PrinterName"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.PrinterName = j.toString();                            
                        }
                        else if (obj instanceof String){
                        	this.PrinterName = (String)obj; 
                        }
                    }
                }
                else if (info.name.equals("PrinterOn"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.PrinterOn = j.toString();                            
                        }
                        else if (obj instanceof String){
                        	this.PrinterOn = (String)obj; 
                        }
                    }
                }
                else if (info.name.equals("PrinterOff"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.PrinterOff = j.toString();                            
                        }
                        else if (obj instanceof String){
                        	this.PrinterOff = (String)obj; 
                        }
                    }
                }
                else if (info.name.equals("PrinterLineFeed"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.PrinterLineFeed = j.toString();                            
                        }
                        else if (obj instanceof String){
                        	this.PrinterLineFeed = (String)obj; 
                        }
                    }
                }
                else if (info.name.equals("CurrentTime"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            // Dates arrive as text and go through OPSHelper.ConvertFromWebService,
                            // the counterpart of the formatter used in getProperty.
                            if(j.toString()!=null)
                                this.CurrentTime = OPSHelper.ConvertFromWebService(j.toString());                            
                        }
                        else if (obj instanceof Date){
                        	this.CurrentTime = (Date)obj; 
                        }
                    }
                }
                else if (info.name.equals("PrintOperationType"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString()!=null)
                                this.PrintOperationType_2 = OPSEnums.PrintOperationType.fromString(j.toString());                            
                        }
                        else if (obj instanceof OPSEnums.PrintOperationType){
                        	this.PrintOperationType_2 = (OPSEnums.PrintOperationType)obj; 
                        }
                    }
                }
                else if (info.name.equals("InventoryLegKey"))
                {
                	Object nestedObj = obj;  
                    this.InventoryLegKey =(OPSInventoryLegKey) __envelope.get(nestedObj,OPSInventoryLegKey.class);                              
                }
                else if (info.name.equals("SuppressIATCIBTM"))
                {
                    if (obj!=null)
                    {
                    	if (obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            // Follows the same text rule as LRTIndicator: anything other than
                            // "true", in any case, gives false.
                            if(j.toString()!=null)
                                this.SuppressIATCIBTM = new Boolean(j.toString());                            
                        }
                        else if (obj instanceof Boolean){
                        	this.SuppressIATCIBTM = (Boolean)obj; 
                        }
                    }
                }

            }

        }

    }


    /**
     * Returns the value the writer sends for an index. Indices from the base count upward map to
     * this class's fields. For example, if the base reports 5 properties, index 5 is
     * ProcessBaggageAction and index 24 is SuppressIATCIBTM.
     */
    public Object getProperty(int propertyIndex) {
    
    	// Read on every call, so the offsets always follow the base class's current property
    	// count.
    	int count = super.getPropertyCount();
                        
        if (propertyIndex == count + 0) {
        	// A null field returns SoapPrimitive.NullSkip, the ksoap2 marker that makes the writer
        	// leave the element out rather than send an empty one.
        	return(this.ProcessBaggageAction!=null?this.ProcessBaggageAction:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 1) {
        	return(this.RecordLocator!=null?this.RecordLocator:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 2) {
        	return(this.Name!=null?this.Name:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 3) {
        	return(this.BaggageInformationList!=null?this.BaggageInformationList:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 4) {
        	return(this.Count!=null?this.Count:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 5) {
        	return(this.Weight!=null?this.Weight:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 6) {
        	// Enums are sent as their toString() text, which matches the STRING_CLASS type
        	// declared at the same index in getPropertyInfo.
        	return(this.WeightType_2!=null?this.WeightType_2.toString():SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 7) {
        	return(this.TaggedToStation!=null?this.TaggedToStation:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 8) {
        	return(this.CompartmentID!=null?this.CompartmentID:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 9) {
        	return(this.LRTIndicator!=null?this.LRTIndicator:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 10) {
        	return(this.IataIdentifier!=null?this.IataIdentifier:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 11) {
        	return(this.PrinterLocation!=null?this.PrinterLocation:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 12) {
        	return(this.PrinterName!=null?this.PrinterName:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 13) {
        	return(this.PrinterOn!=null?this.PrinterOn:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 14) {
        	return(this.PrinterOff!=null?this.PrinterOff:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 15) {
        	return(this.PrinterLineFeed!=null?this.PrinterLineFeed:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 16){
            // The Date is formatted to text here, which is why getPropertyInfo declares
            // CurrentTime as STRING_CLASS.
            return(this.CurrentTime != null ? OPSHelper.getDateTimeFormat().format(this.CurrentTime) : SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 17) {
        	return(this.PrintOperationType_2!=null?this.PrintOperationType_2.toString():SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 18) {
        	return(this.InventoryLegKey!=null?this.InventoryLegKey:SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == count + 19) {
        	return(this.SuppressIATCIBTM!=null?this.SuppressIATCIBTM:SoapPrimitive.NullSkip);
        }

    	// Indices below the base count, and any beyond local offset 19, fall through to the base
    	// class.
    	return super.getProperty(propertyIndex);
    }

    /**
     * Covers the twenty local fields after the base ones. This number, the highest offset in
     * getProperty and the offsets in getPropertyInfo must all change together when a field is
     * added or removed.
     */
    public int getPropertyCount() {
        return super.getPropertyCount()+20;
    }

    /**
     * Describes the element at an index by its type, wire name and namespace, and uses one
     * namespace string for every local field. The blocks are independent ifs rather than else-ifs,
     * but at most one of them matches because each has a different offset.
     */
    @SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
    	
    	int count = super.getPropertyCount();
    	
        if (propertyIndex == count + 0)  {
            info.type = OPSProcessBaggageAction.class;
            info.name = "ProcessBaggageAction";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 1)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 2)  {
            info.type = OPSName.class;
            info.name = "Name";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 3)  {
            // The list is declared VECTOR_CLASS rather than its own class.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BaggageInformationList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 4)  {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Count";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 5)  {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Weight";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 6)  {
            info.type = PropertyInfo.STRING_CLASS;
            // This wire name differs from the field name WeightType_2, and the parsing constructor
            // matches this same name.
            info.name = "WeightType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 7)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TaggedToStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 8)  {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CompartmentID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 9)  {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "LRTIndicator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 10)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "IataIdentifier";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 11)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PrinterLocation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 12)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PrinterName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 13)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PrinterOn";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 14)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PrinterOff";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 15)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PrinterLineFeed";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 16) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrentTime";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 17)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PrintOperationType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 18)  {
            info.type = OPSInventoryLegKey.class;
            info.name = "InventoryLegKey";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == count + 19)  {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "SuppressIATCIBTM";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        // Called for every index, after any local assignment above, so the base class also sees
        // indices that this method has just filled.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }
    
	@Override
	public void setProperty(int arg0, Object arg1) {
	}



}
