/*
 * Maps an agent record between the ksoap2 SOAP object tree and plain Java fields, in both
 * directions. The two-argument constructor reads a parsed SoapObject by element name into typed
 * fields. getPropertyCount, getProperty and getPropertyInfo then expose the same fields for
 * writing, as one ordered list. That list comes after the properties of AGTModifiedMessage, so the
 * three methods must keep the same 24-slot order. Dates and enums travel as text, roles and
 * settings as nested vector types, and null fields are returned as a skip marker.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AGTModifiedMessage, so every property index used here is offset by the parent's property
 * count and the parent handles the lower indices.
 */
public class AGTAgent extends AGTModifiedMessage implements KvmSerializable, Serializable{
    public Long AgentID;
    public AGTAgentIdentifier AgentIdentifier;
    public AGTEnums.AgentStatus Status;
    public String Password;
    public Date PasswordChangedDate;
    /**
     * Filled from and written as the element named "AuthenticationType"; only the Java field
     * carries the _2 suffix.
     */
    public AGTEnums.AuthenticationType AuthenticationType_2;
    public Date LogonDateTime;
    public Long PersonID;
    public String DepartmentCode;
    public String LocationCode;
    public String LocationGroupCode;
    public String OrganizationGroupCode;
    public Date HireDate;
    public Date TerminationDate;
    public String AgentNote;
    public Date LastAlertReadDate;
    public Date LastNewsReadDate;
    public Boolean ForcePasswordReset;
    public Boolean Locked;
    public String TraceQueueCode;
    public Integer FailedLogons;
    public Boolean Allowed;
    /**
     * Starts as an empty list, so getProperty never sees null here unless the field is set to
     * null; the parsing constructor replaces it only when an AgentRoles element is present.
     */
    public AGTArrayOfAgentRole AgentRoles = new AGTArrayOfAgentRole();
    public AGTArrayOfAgentSetting AgentSettings = new AGTArrayOfAgentSetting();

    /**
     * Leaves every scalar field null and both lists empty, for building a request by assigning
     * fields directly.
     */
    public AGTAgent() {
        super();
    }

    /**
     * Fills fields from a parsed response: the parent constructor runs first, then each child
     * element of the SoapObject is matched by name and converted to the field's type.
     */
    public AGTAgent(Object paramObj, AGTExtendedSoapSerializationEnvelope __envelope) {
        super(paramObj, __envelope);

        // With no input, only the parent's work and the two empty lists remain; every other field
        // stays null.
        if (paramObj == null) {
            return;
        }
        // The cast throws ClassCastException if paramObj is not an AttributeContainer; a container
        // that is not a SoapObject passes the next test as false and leaves all fields unset.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Element names not matched below are ignored, and if a name repeats, the later
            // element overwrites the earlier value.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("AgentID")) {
                    // The test is for the exact SoapPrimitive class, so a subclass falls to the
                    // else-if branch and is kept only if it already has the field's Java type.
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            // new Long parses decimal text, so "42" gives 42, while text such as
                            // "12a" or "" throws NumberFormatException out of the constructor.
                            AgentID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        AgentID = (Long)obj;
                    }
                }
                else if (info.name.equals("AgentIdentifier")) {
                    // Conversion of the nested element is handed to the envelope together with the
                    // target class; no null check is made here.
                    AgentIdentifier = (AGTAgentIdentifier)__envelope.get(obj, AGTAgentIdentifier.class);
                }
                else if (info.name.equals("Status")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            // The text value is turned into the enum by AgentStatus.fromString.
                            Status = AGTEnums.AgentStatus.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof AGTEnums.AgentStatus){
                        Status = (AGTEnums.AgentStatus)obj;
                    }
                }
                else if (info.name.equals("Password")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            Password = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        Password = (String)obj;
                    }
                }
                else if (info.name.equals("PasswordChangedDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            // Date text goes through AGTHelper.ConvertFromWebService; the other
                            // date fields below use the same path.
                            PasswordChangedDate = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        PasswordChangedDate = (Date)obj;
                    }
                }
                else if (info.name.equals("AuthenticationType")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            // The wire name "AuthenticationType" lands in AuthenticationType_2.
                            AuthenticationType_2 = AGTEnums.AuthenticationType.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof AGTEnums.AuthenticationType){
                        AuthenticationType_2 = (AGTEnums.AuthenticationType)obj;
                    }
                }
                else if (info.name.equals("LogonDateTime")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            LogonDateTime = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        LogonDateTime = (Date)obj;
                    }
                }
                else if (info.name.equals("PersonID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            // Parsed like AgentID, so non-numeric text throws
                            // NumberFormatException.
                            PersonID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        PersonID = (Long)obj;
                    }
                }
                else if (info.name.equals("DepartmentCode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            DepartmentCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        DepartmentCode = (String)obj;
                    }
                }
                else if (info.name.equals("LocationCode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            LocationCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        LocationCode = (String)obj;
                    }
                }
                else if (info.name.equals("LocationGroupCode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            LocationGroupCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        LocationGroupCode = (String)obj;
                    }
                }
                else if (info.name.equals("OrganizationGroupCode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            OrganizationGroupCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        OrganizationGroupCode = (String)obj;
                    }
                }
                else if (info.name.equals("HireDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            HireDate = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        HireDate = (Date)obj;
                    }
                }
                else if (info.name.equals("TerminationDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            TerminationDate = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        TerminationDate = (Date)obj;
                    }
                }
                else if (info.name.equals("AgentNote")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            AgentNote = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        AgentNote = (String)obj;
                    }
                }
                else if (info.name.equals("LastAlertReadDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            LastAlertReadDate = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        LastAlertReadDate = (Date)obj;
                    }
                }
                else if (info.name.equals("LastNewsReadDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            LastNewsReadDate = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        LastNewsReadDate = (Date)obj;
                    }
                }
                else if (info.name.equals("ForcePasswordReset")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            // new Boolean gives true only for "true" in any letter case, so "1",
                            // "yes" or "" all become false rather than failing; Locked and Allowed
                            // follow the same rule.
                            ForcePasswordReset = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        ForcePasswordReset = (Boolean)obj;
                    }
                }
                else if (info.name.equals("Locked")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            Locked = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        Locked = (Boolean)obj;
                    }
                }
                else if (info.name.equals("TraceQueueCode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            TraceQueueCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        TraceQueueCode = (String)obj;
                    }
                }
                else if (info.name.equals("FailedLogons")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            // Integer.parseInt turns "3" into 3, but throws NumberFormatException
                            // on "", on non-digits and on values beyond the int range.
                            FailedLogons = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        FailedLogons = (Integer)obj;
                    }
                }
                else if (info.name.equals("Allowed")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive)obj;
                        if(j.toString() != null){
                            Allowed = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        Allowed = (Boolean)obj;
                    }
                }
                else if (info.name.equals("AgentRoles")) {
                    // The array constructor returns an empty list when obj is null, so an empty
                    // AgentRoles element still replaces the default list with an empty one.
                    AgentRoles = new AGTArrayOfAgentRole(obj, __envelope);
                }
                else if (info.name.equals("AgentSettings")) {
                    // Built the same way as AgentRoles, giving an empty list for a null element.
                    AgentSettings = new AGTArrayOfAgentSetting(obj, __envelope);
                }
            }
        }
    }

    /**
     * Index k maps to slot k minus the parent's count; if the parent had 3 properties, index 3
     * returns AgentID, index 5 returns Status and index 2 goes to super.getProperty.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        int count = super.getPropertyCount();
        // Null fields return SoapPrimitive.NullSkip, the ksoap2 marker for leaving the element
        // out. Enums are sent as their toString text and dates as text from
        // AGTHelper.getDateTimeFormat, which matches the string types declared in getPropertyInfo.
        return propertyIndex == 0+count ? (AgentID != null ? AgentID : SoapPrimitive.NullSkip):
                propertyIndex == 1+count ? (AgentIdentifier != null ? AgentIdentifier : SoapPrimitive.NullSkip):
                propertyIndex == 2+count ? (Status != null ? Status.toString() : SoapPrimitive.NullSkip) :
                propertyIndex == 3+count ? (Password != null ? Password : SoapPrimitive.NullSkip) :
                propertyIndex == 4+count ? (PasswordChangedDate != null ?  AGTHelper.getDateTimeFormat().format(PasswordChangedDate) : SoapPrimitive.NullSkip) :
                propertyIndex == 5+count ? (AuthenticationType_2 != null ? AuthenticationType_2.toString() : SoapPrimitive.NullSkip) :
                propertyIndex == 6+count ? (LogonDateTime != null ? AGTHelper.getDateTimeFormat().format(LogonDateTime) : SoapPrimitive.NullSkip) :
                propertyIndex == 7+count ? (PersonID != null ? PersonID : SoapPrimitive.NullSkip):
                propertyIndex == 8+count ? (DepartmentCode != null ? DepartmentCode : SoapPrimitive.NullSkip) :
                propertyIndex == 9+count ? (LocationCode != null ? LocationCode : SoapPrimitive.NullSkip) :
                propertyIndex == 10+count ? (LocationGroupCode != null ? LocationGroupCode : SoapPrimitive.NullSkip) :
                propertyIndex == 11+count ? (OrganizationGroupCode != null ? OrganizationGroupCode : SoapPrimitive.NullSkip) :
                propertyIndex == 12+count ? (HireDate != null ? AGTHelper.getDateTimeFormat().format(HireDate) : SoapPrimitive.NullSkip) :
                propertyIndex == 13+count ? (TerminationDate != null ? AGTHelper.getDateTimeFormat().format(TerminationDate) : SoapPrimitive.NullSkip) :
                propertyIndex == 14+count ? (AgentNote != null ? AgentNote : SoapPrimitive.NullSkip) :
                propertyIndex == 15+count ? (LastAlertReadDate != null ? AGTHelper.getDateTimeFormat().format(LastAlertReadDate) : SoapPrimitive.NullSkip) :
                propertyIndex == 16+count ? (LastNewsReadDate != null ? AGTHelper.getDateTimeFormat().format(LastNewsReadDate) : SoapPrimitive.NullSkip) :
                propertyIndex == 17+count ? (ForcePasswordReset != null ? ForcePasswordReset : SoapPrimitive.NullSkip):
                propertyIndex == 18+count ? (Locked != null ? Locked : SoapPrimitive.NullSkip):
                propertyIndex == 19+count ? (TraceQueueCode != null ? TraceQueueCode : SoapPrimitive.NullSkip):
                propertyIndex == 20+count ? (FailedLogons != null ? FailedLogons : SoapPrimitive.NullSkip):
                propertyIndex == 21+count ? (Allowed != null ? Allowed : SoapPrimitive.NullSkip):
                propertyIndex == 22+count ? (AgentRoles != null ? AgentRoles : SoapPrimitive.NullSkip) :
                propertyIndex == 23+count ? (AgentSettings != null ? AgentSettings : SoapPrimitive.NullSkip) : super.getProperty(propertyIndex);
    }

    /**
     * 24 is the number of slots handled in getProperty and getPropertyInfo; adding a field means
     * changing all three methods together.
     */
    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 24;
    }

    /**
     * Fills in the wire name, type and namespace for each own slot; every own slot uses the same
     * Agent data-contract namespace.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        int count = super.getPropertyCount();
        // These are separate if statements rather than else-if, but each compares against a
        // different offset, so at most one of them matches a given index.
        if (propertyIndex == 0+count) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "AgentID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 1+count) {
            info.type = AGTAgentIdentifier.class;
            info.name = "AgentIdentifier";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 2+count) {
            // Declared as a string because getProperty sends the enum's toString text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 3+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Password";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 4+count) {
            // Dates are declared as strings because getProperty sends them preformatted.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PasswordChangedDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 5+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AuthenticationType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 6+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LogonDateTime";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 7+count) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PersonID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 8+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartmentCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 9+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LocationCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 10+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LocationGroupCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 11+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OrganizationGroupCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 12+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "HireDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 13+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TerminationDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 14+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AgentNote";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 15+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastAlertReadDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 16+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastNewsReadDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 17+count) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ForcePasswordReset";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 18+count) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Locked";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 19+count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TraceQueueCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 20+count) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FailedLogons";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 21+count) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Allowed";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 22+count) {
            // Both arrays are declared as vectors, and the array classes describe their own items.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "AgentRoles";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (propertyIndex == 23+count) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "AgentSettings";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        // Runs for every index, after this class's branches, so for indices at or above the
        // parent's count the parent sees info already filled in.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }
    /**
     * Does nothing, so ksoap2 cannot set values through this method; fields are set only by the
     * parsing constructor or by direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
