/*
 * Models a person's travel document on top of AGTModifiedMessage fields and converts it between
 * ksoap2 SOAP data and Java values. The constructor lets the parent read first, then matches
 * twelve element names to fields. It parses dates with AGTHelper.ConvertFromWebService, the gender
 * with AGTEnums.Gender.fromString, and the nested name through the envelope. On output the twelve
 * properties sit directly after the parent's indices. Dates go out as text formatted by
 * AGTHelper.getDateTimeFormat and the gender as its toString text, which is why those entries are
 * declared as strings.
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
	 * Represents a travel document of a person.
	 * <ul class='spaced'>
	 * <li>Person ID: Indicates the identifier of the person the travel document belongs to.</li>
	 * <li>Document Type: Indicates the type of document. </li>
	 * <li>Issued by Code: Indicates the authority code who has issued the travel document.</li>
	 * <li>Issued Date: Indicates the date the travel document was issued.</li>
	 * <li>Expiration Date: Indicates the date the travel document will expire.</li>
	 * <li>DocNumber: Indicates the number to identify the travel document.</li>
	 * <li>DOB: Indicates the date of birth as per the travel document.</li>
	 * <li>Gender: Indicates the gender as per the travel document.</li>
	 * <li>Name: Indicates the name as per the travel document. Refer to the Name contract.</li>
	 * <li>Birth Country: Indicates the country of birth as per the travel document.</li>
	 * <li>Nationality: Indicates the nationality as per the travel document.</li>
	 * <li>Default: Indicates whether this is the default travel document.</li>
	 * </ul>
 */
public class AGTTravelDoc extends AGTModifiedMessage implements KvmSerializable, Serializable    
{  
    /**
     * Boxed and object types let an absent element stay null and then be left out when the
     * document is written.
     */
    public Long PersonID;
    public String DocTypeCode;
    public String IssuedByCode;
    /**
     * Dates are held as Date objects here but travel as text: they are converted on read and
     * formatted on write, and the same holds for ExpirationDate and DOB.
     */
    public Date IssuedDate;
    public Date ExpirationDate;
    public String DocNumber;
    public Date DOB;
    /**
     * Read from and written to the element named Gender. The field name differs, so a search for
     * the element name will not find this field.
     */
    public AGTEnums.Gender Gender_2;
    /**
     * A nested contract that the envelope decodes, rather than one parsed by hand in this class.
     */
    public AGTName Name;
    public String BirthCountry;
    public String Nationality;
    public Boolean Default;
    /**
     * Leaves every field null, including Name, so nothing of this class's own is written until
     * fields are assigned.
     */
    public AGTTravelDoc() {}

    /**
     * @param obj the SOAP object to read the properties from
     * @param envelope the envelope used to read nested objects
     */     
    public AGTTravelDoc(Object obj, AGTExtendedSoapSerializationEnvelope envelope)
    {
        // The parent must run first and reads its own fields from the same source object.
        super(obj, envelope);
        // A null source leaves all twelve document fields null.
        if (obj == null) return;
        
        // A non-null argument that is not an AttributeContainer throws ClassCastException. A
        // container that is not a SoapObject leaves the fields null.
        AttributeContainer inObj = (AttributeContainer)obj;
        if (inObj instanceof SoapObject)
        {
            SoapObject response = (SoapObject) inObj;
            int count = response.getPropertyCount();
            
            // Elements are matched by name, so their order does not matter. Names handled by the
            // parent or unknown names fall through every branch, and a repeated name keeps its
            // last value.
            for (int i = 0; i < count; i++) {
                PropertyInfo info = response.getPropertyInfo(i);
                Object objValue   = info.getValue();

                if (info.name.equals("PersonID"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            // Long(String) throws NumberFormatException on non-numeric text or
                            // text outside the long range, which aborts the whole constructor.
                            PersonID = new Long(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Long) {
                        PersonID = (Long) objValue;
                    }
                }
                else if (info.name.equals("DocTypeCode"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            DocTypeCode = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        DocTypeCode = (String) objValue;
                    }
                }
                else if (info.name.equals("IssuedByCode"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            IssuedByCode = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        IssuedByCode = (String) objValue;
                    }
                }
                else if (info.name.equals("IssuedDate"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            // Turning the text into a Date is left to AGTHelper, and the same call
                            // is used for ExpirationDate and DOB, so all three accept the same
                            // input.
                            IssuedDate = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Date) {
                        IssuedDate = (Date) objValue;
                    }
                }
                else if (info.name.equals("ExpirationDate"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            ExpirationDate = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Date) {
                        ExpirationDate = (Date) objValue;
                    }
                }
                else if (info.name.equals("DocNumber"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            DocNumber = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        DocNumber = (String) objValue;
                    }
                }
                else if (info.name.equals("DOB"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            DOB = AGTHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Date) {
                        DOB = (Date) objValue;
                    }
                }
                else if (info.name.equals("Gender"))
                {
                    // The element is named Gender while the field is Gender_2. Text is mapped
                    // through fromString, and a value that is neither a SoapPrimitive nor already
                    // a Gender is ignored.
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            Gender_2 = AGTEnums.Gender.fromString(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof AGTEnums.Gender) {
                        Gender_2 = (AGTEnums.Gender) objValue;
                    }
                }
                else if (info.name.equals("Name"))
                {
                    // This branch has no null or type check: the raw value goes to envelope.get,
                    // and the result is cast to AGTName, so a non-null result of another type
                    // throws ClassCastException.
                    Name = (AGTName)envelope.get(objValue, AGTName.class);
                }
                else if (info.name.equals("BirthCountry"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            BirthCountry = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        BirthCountry = (String) objValue;
                    }
                }
                else if (info.name.equals("Nationality"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            Nationality = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        Nationality = (String) objValue;
                    }
                }
                else if (info.name.equals("Default"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            // Only text equal to "true" (ignoring case) gives true, and any other
                            // text gives false.
                            Default = new Boolean(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Boolean) {
                        Default = (Boolean) objValue;
                    }
                }
            }
        }

    }
    @Override
    public Object getProperty(int arg0) {

        // With a parent count of N, PersonID is index N, DOB is N+6 and Default is N+11, and the
        // same offsets must hold in getPropertyInfo.
        int i = super.getPropertyCount();
        if(arg0 == i+0)
        {
            return (PersonID!=null)?PersonID:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+1)
        {
            return (DocTypeCode!=null)?DocTypeCode:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+2)
        {
            return (IssuedByCode!=null)?IssuedByCode:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+3)
        {
            // Writes the date as formatted text, not as a Date object, to match the STRING_CLASS
            // type that getPropertyInfo declares for this index.
            return (IssuedDate!=null)? (AGTHelper.getDateTimeFormat().format(IssuedDate)):SoapPrimitive.NullSkip;
        }
        if(arg0 == i+4)
        {
            return (ExpirationDate!=null)? (AGTHelper.getDateTimeFormat().format(ExpirationDate)):SoapPrimitive.NullSkip;
        }
        if(arg0 == i+5)
        {
            return (DocNumber!=null)?DocNumber:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+6)
        {
            return (DOB!=null)? (AGTHelper.getDateTimeFormat().format(DOB)):SoapPrimitive.NullSkip;
        }
        if(arg0 == i+7)
        {
            // The enum goes out as its toString text and is read back with fromString, so the two
            // must agree for a value to survive a round trip.
            return (Gender_2!=null)?Gender_2.toString():SoapPrimitive.NullSkip;
        }
        if(arg0 == i+8)
        {
            // Returns the AGTName object itself, so it is written as a nested structure under the
            // AGTName type declared for this index.
            return (Name!=null)?Name:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+9)
        {
            return (BirthCountry!=null)?BirthCountry:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+10)
        {
            return (Nationality!=null)?Nationality:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+11)
        {
            return (Default!=null)?Default:SoapPrimitive.NullSkip;
        }
        // Indices below i go to the parent, which also decides the result for any index beyond
        // this class's range.
        return super.getProperty(arg0);
    }
    @Override
    public int getPropertyCount() {
        // Twelve document fields follow the parent's, so a parent count of 4 gives 16.
        return super.getPropertyCount() + 12;
    }
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {

        int i = super.getPropertyCount();
        if(arg0 == i+0)
        {
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "PersonID";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+1)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "DocTypeCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+2)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "IssuedByCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+3)
        {
            // Declared as a string because getProperty supplies formatted date text for this
            // index, not a Date.
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "IssuedDate";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+4)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "ExpirationDate";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+5)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "DocNumber";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+6)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "DOB";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+7)
        {
            // The gender is declared as a string because getProperty returns the enum's toString
            // text.
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "Gender";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+8)
        {
            // The class itself is given as the type so the serializer treats Name as a nested
            // contract instead of a primitive.
            arg2.type = AGTName.class;
            arg2.name = "Name";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+9)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "BirthCountry";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+10)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "Nationality";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if(arg0 == i+11)
        {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "Default";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        // The parent is called for every index, including this class's own. Lower indices are
        // filled by the parent, so the branches above must stay keyed off i.
        super.getPropertyInfo(arg0, arg1, arg2);
    }
    /**
     * Calls have no effect, so document data arrives only through the (Object, envelope)
     * constructor.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {}
}
