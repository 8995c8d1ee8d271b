/*
 * Holds the fields of a check-in request and converts them to and from ksoap2 SOAP objects. The
 * constructor that takes a source walks each child property of an incoming SoapObject and copies
 * it into a field by element name. getPropertyCount, getProperty and getPropertyInfo expose the
 * same nineteen fields by index, placed after whatever the OPSRequestBase superclass reports.
 * Those three methods must list the fields in the same order, because the serializer pairs the
 * value at an index with the name and type described at that index. setProperty ignores its input,
 * so this class's fields are filled only by that constructor or by direct assignment.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is public and nullable. A null field is left out of the outgoing message instead of
 * being sent empty.
 */
public class OPSCheckInRequestData extends OPSRequestBase implements KvmSerializable, Serializable{
	// Member Variables
    public String RecordLocator;
    public OPSName Name;
    public OPSInventoryLegKey InventoryLegKey;
    /**
     * Travels on the wire as text: it is written with toString and read back with
     * OPSEnums.LiftStatus.fromString.
     */
    public OPSEnums.LiftStatus LiftStatus;
    /**
     * The flags use boxed Boolean rather than boolean so that null can mean "not supplied".
     * getProperty turns a null flag into the NullSkip marker instead of a false value.
     */
    public Boolean BySegment;
    public String PassengerStatusCode;
    public String VerifiedDocs;
    public Boolean CheckSameDayReturn;
    public Boolean CheckinAll;
    public Boolean PrintSameDayReturn;
    public Boolean SeatRequired;
    public Boolean RetrieveBoardingZone;
    public Boolean AllowPartialCheckIn;
    public Boolean OtherAirlineCheckin;
    public String CheckInDestination;
    public Boolean VerifiedID;
    public Boolean OverrideESTAReq;
    public Boolean ReturnFailedPaxTickets;
    /**
     * Starts as an empty array rather than null, so a freshly built request always has a non-null
     * value at index count + 18. The deserializing constructor replaces it only when an
     * OverriddenPaxTickets element is present.
     */
    public OPSArrayOfPassengerTicketInfo OverriddenPaxTickets = new OPSArrayOfPassengerTicketInfo();


    // Standard Constructor for instantiating an object
    public OPSCheckInRequestData(){}
    // Constructor used to map deserialize
    public OPSCheckInRequestData(Object source,OPSExtendedSoapSerializationEnvelope envelope){
        // The base class reads its own properties from the same source first. The loop below then
        // handles only the names this class declares.
        super(source,envelope);
        // A null source leaves every field at its default, including the empty
        // OverriddenPaxTickets array.
        if (source != null) {
            // The source must be an AttributeContainer, or this cast throws ClassCastException. An
            // AttributeContainer that is not a SoapObject makes the constructor return with only
            // the base fields filled.
            AttributeContainer inObj = (AttributeContainer) source;
            if(inObj ==null || inObj instanceof SoapObject == false)
                return;

            SoapObject soapObject = (SoapObject) inObj;
            // Properties are matched by element name, so their order in the message does not
            // matter. Names not listed below are skipped without error. If a name appears twice,
            // the later value overwrites the earlier one.
            int size = soapObject.getPropertyCount() ;
            for (int i0=0;i0< size;i0++)
            {

                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj= info.getValue();
                // Each string field accepts either a SoapPrimitive, whose text is taken, or a
                // value already decoded to String. Any other type, or null, leaves the field
                // unchanged, and continue moves straight to the next property.
                if(info.name.equals("RecordLocator")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.RecordLocator = j.toString();
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.String)
            		{
            			this.RecordLocator = (String)obj;
            		}
                	continue;
                }

                if(info.name.equals("Name")){
                	// Nested complex values are converted by the envelope into the expected class.
                	// This happens without the null and type checks the simple fields use.
                	this.Name = (OPSName)envelope.get(obj,OPSName.class);

                	//skip to next loop, property found and matched
                	continue;
                }

                if(info.name.equals("InventoryLegKey")){
                	// Handled the same way as Name, with the envelope converting the raw value
                	// into an OPSInventoryLegKey.
                	this.InventoryLegKey = (OPSInventoryLegKey)envelope.get(obj,OPSInventoryLegKey.class);

                	//skip to next loop, property found and matched
                	continue;
                }
               
                if(info.name.equals("LiftStatus")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			// The enum is parsed from its text form. A value that arrives already
                			// as an OPSEnums.LiftStatus is cast and stored as it is.
                			this.LiftStatus = OPSEnums.LiftStatus.fromString(j.toString());            				
            			}
            		}
            		else if (obj!=null && obj instanceof OPSEnums.LiftStatus)
            		{
            			this.LiftStatus = (OPSEnums.LiftStatus)obj;
            		}
                	continue;
                }

                if(info.name.equals("BySegment")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			// new Boolean(String) gives true only for "true" in any letter case.
                			// Anything else gives false, for example "1" or "yes". A wire value of
                			// "TRUE" becomes true, while "1" becomes false rather than being
                			// rejected.
                			this.BySegment =  new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			// Covers the case where the envelope has already turned the element into a
            			// Boolean, so no text parsing is needed.
            			this.BySegment = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("PassengerStatusCode")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			// Copies the primitive's text unchanged, with no trimming or
                			// validation.
                			this.PassengerStatusCode = j.toString();
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.String)
            		{
            			this.PassengerStatusCode = (String)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("VerifiedDocs")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.VerifiedDocs = j.toString();
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.String)
            		{
            			this.VerifiedDocs = (String)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("CheckSameDayReturn")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			// Parsed with the same Boolean(String) rule as BySegment. This rule
                			// also applies to every other Boolean flag in this loop.
                			this.CheckSameDayReturn = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.CheckSameDayReturn = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("CheckinAll")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.CheckinAll = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.CheckinAll = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("PrintSameDayReturn")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.PrintSameDayReturn = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.PrintSameDayReturn = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("SeatRequired")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.SeatRequired =  new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.SeatRequired = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("RetrieveBoardingZone")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.RetrieveBoardingZone = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.RetrieveBoardingZone = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("AllowPartialCheckIn")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.AllowPartialCheckIn = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.AllowPartialCheckIn = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("OtherAirlineCheckin")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.OtherAirlineCheckin = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.OtherAirlineCheckin = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("CheckInDestination")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			// Copied as text in the same way as RecordLocator and the other string
                			// fields.
                			this.CheckInDestination = j.toString();
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.String)
            		{
            			this.CheckInDestination = (String)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("VerifiedID")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.VerifiedID = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.VerifiedID = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("OverrideESTAReq")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			// Parsed as text with the same rule, so only a case-insensitive "true"
                			// sets this flag.
                			this.OverrideESTAReq = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.OverrideESTAReq = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("ReturnFailedPaxTickets")){
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
            		{
            			SoapPrimitive j =(SoapPrimitive) obj;
            			if(j.toString() != null)
            			{
                			this.ReturnFailedPaxTickets = new Boolean(j.toString());
            			}
            		}
            		else if (obj!=null && obj instanceof java.lang.Boolean)
            		{
            			this.ReturnFailedPaxTickets = (Boolean)obj;
            		}
                	continue;
                }
                
                if(info.name.equals("OverriddenPaxTickets")){
                	// The whole raw value, even null, is handed to the
                	// OPSArrayOfPassengerTicketInfo constructor with the envelope. That
                	// constructor then reads the individual ticket entries.
                	this.OverriddenPaxTickets = new OPSArrayOfPassengerTicketInfo(obj,envelope);
                	
                	//skip to next loop, property found and matched
                	continue;
                }
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // This class's indexes start right after the base class's properties. If the base reports
        // 3, index 3 returns RecordLocator and index 21 returns OverriddenPaxTickets. Any index
        // that matches none of the nineteen branches is passed to super.getProperty.
        int count = super.getPropertyCount();
        // A null field returns SoapPrimitive.NullSkip, which ksoap2 treats as "omit this element",
        // instead of writing an empty or nil element.
        return arg0 == count + 0 ? (this.RecordLocator==null?SoapPrimitive.NullSkip:this.RecordLocator) :
			arg0 == count + 1 ? (this.Name==null?SoapPrimitive.NullSkip:this.Name) :
			arg0 == count + 2 ? (this.InventoryLegKey==null?SoapPrimitive.NullSkip:this.InventoryLegKey) :
			arg0 == count + 3 ? (this.LiftStatus==null?SoapPrimitive.NullSkip:this.LiftStatus.toString()) :
			arg0 == count + 4 ? (this.BySegment==null?SoapPrimitive.NullSkip:this.BySegment) :
			arg0 == count + 5 ? (this.PassengerStatusCode==null?SoapPrimitive.NullSkip:this.PassengerStatusCode) :
			arg0 == count + 6 ? (this.VerifiedDocs==null?SoapPrimitive.NullSkip:this.VerifiedDocs) :
			arg0 == count + 7 ? (this.CheckSameDayReturn==null?SoapPrimitive.NullSkip:this.CheckSameDayReturn) :
			arg0 == count + 8 ? (this.CheckinAll==null?SoapPrimitive.NullSkip:this.CheckinAll) :
			arg0 == count + 9 ? (this.PrintSameDayReturn==null?SoapPrimitive.NullSkip:this.PrintSameDayReturn) :
			arg0 == count + 10 ? (this.SeatRequired==null?SoapPrimitive.NullSkip:this.SeatRequired) :
			arg0 == count + 11 ? (this.RetrieveBoardingZone==null?SoapPrimitive.NullSkip:this.RetrieveBoardingZone) :
			arg0 == count + 12 ? (this.AllowPartialCheckIn==null?SoapPrimitive.NullSkip:this.AllowPartialCheckIn) :
			arg0 == count + 13 ? (this.OtherAirlineCheckin==null?SoapPrimitive.NullSkip:this.OtherAirlineCheckin) :
			arg0 == count + 14 ? (this.CheckInDestination==null?SoapPrimitive.NullSkip:this.CheckInDestination) :
			arg0 == count + 15 ? (this.VerifiedID==null?SoapPrimitive.NullSkip:this.VerifiedID) :
			arg0 == count + 16 ? (this.OverrideESTAReq==null?SoapPrimitive.NullSkip:this.OverrideESTAReq) :
			arg0 == count + 17 ? (this.ReturnFailedPaxTickets==null?SoapPrimitive.NullSkip:this.ReturnFailedPaxTickets) :
			arg0 == count + 18 ? (this.OverriddenPaxTickets==null?SoapPrimitive.NullSkip:this.OverriddenPaxTickets) :
            super.getProperty(arg0);
    }

    @Override
    public int getPropertyCount() {
        // The 19 must equal the number of index branches in getProperty and getPropertyInfo.
        // Adding a field means updating this count, both index ladders in the same position, and
        // the name check in the deserializing constructor.
        return super.getPropertyCount() + 19;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Describes the element at each index: its Java type for the serializer, its element name,
        // and its namespace. All nineteen fields share one data-contract namespace, and the names
        // must match the strings the constructor looks for.
        int cnt = super.getPropertyCount();
        if(index == cnt + 0){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 1){
            info.type = OPSName.class;
            info.name = "Name";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 2){
            info.type = OPSInventoryLegKey.class;
            info.name = "InventoryLegKey";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 3){
            // Declared as a string because getProperty sends the enum's text, not the enum object.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LiftStatus";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 4){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "BySegment";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 5){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PassengerStatusCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 6){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VerifiedDocs";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 7){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CheckSameDayReturn";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 8){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CheckinAll";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 9){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "PrintSameDayReturn";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 10){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "SeatRequired";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 11){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "RetrieveBoardingZone";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 12){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "AllowPartialCheckIn";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 13){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "OtherAirlineCheckin";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 14){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CheckInDestination";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 15){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "VerifiedID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 16){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "OverrideESTAReq";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 17){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ReturnFailedPaxTickets";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(index == cnt + 18){
            // The ticket array is declared as a vector type, so it is written as a repeated list
            // of entries rather than as a single value.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "OverriddenPaxTickets";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        // super.getPropertyInfo is called for every index, including this class's own, after the
        // checks above have filled in info.
        super.getPropertyInfo(index, arg1, info);
    }

    /**
     * Index-based writes from the serialization library are dropped. Incoming data reaches these
     * fields only through the constructor that takes a source and an envelope.
     */
    @Override
    public void setProperty(int index, Object value) {
        // do nothing
    }
}
