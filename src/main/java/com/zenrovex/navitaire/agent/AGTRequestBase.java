/*
 * Holds the six common paging and filter values of a request and converts them between ksoap2 SOAP
 * data and Java fields. The constructor reads a parsed SoapObject by element name into the fields.
 * getPropertyCount, getProperty and getPropertyInfo expose the same fields by index for the
 * serializer, and all three must keep one fixed order: ActiveOnly, PageSize, LastID, LastCode,
 * CultureCode, GetTotalCount. Fields left null are returned as SoapPrimitive.NullSkip, which the
 * ksoap2 serializer leaves out of the output.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
	 * Base class for request data contracts 
	 * <ul class='spaced'>
	 * <li>ActiveOnly: Indicates to return active records only.</li>
	 * <li>PageSize: Indicates the number of records to be retrieved together.</li>
	 * <li>LastID: Indicates the last ID of the records.</li>
	 * <li>LastCode: Indicates the last code of the records. </li>
	 * <li>CultureCode: Indicates the locale specific culture code to be used for processing.</li>
	 * <li>GetTotalCount: Indicates to get the total number of records that match the search criteria. </li>
	 * </ul>
 */
public class AGTRequestBase extends AttributeContainer implements KvmSerializable, Serializable    
{  
    /**
     * Every field is a boxed type, so null can mean "not received" or "do not send", as distinct
     * from false or zero.
     */
    public Boolean ActiveOnly;
    public Integer PageSize;
    public Long LastID;
    public String LastCode;
    public String CultureCode;
    public Boolean GetTotalCount;
    /**
     * Leaves every field null, so an instance built this way writes no elements until its fields
     * are assigned directly.
     */
    public AGTRequestBase() {}

    /**
     * @param obj the SOAP object to read the properties from
     * @param envelope the envelope used to read nested objects
     */     
    public AGTRequestBase(Object obj, AGTExtendedSoapSerializationEnvelope envelope)
    {
        // A null source gives the same all-null state as the no-argument constructor.
        if (obj == null) return;
        
        // A non-null argument that is not an AttributeContainer throws ClassCastException here. A
        // container that is not a SoapObject is accepted, but nothing is read from it.
        AttributeContainer inObj = (AttributeContainer)obj;
        if (inObj instanceof SoapObject)
        {
            SoapObject response = (SoapObject) inObj;
            int count = response.getPropertyCount();
            
            // Properties are matched by name, not position, so element order in the response does
            // not matter. Unknown names are ignored, and when a name repeats the last occurrence
            // wins.
            for (int i = 0; i < count; i++) {
                PropertyInfo info = response.getPropertyInfo(i);
                Object objValue   = info.getValue();

                if (info.name.equals("ActiveOnly"))
                {
                    // The exact-class test sends SoapPrimitive text to parsing, while a Boolean
                    // the envelope has already typed is taken as is. Any other value type leaves
                    // the field unchanged. Boolean(String) gives true only for "true" in any
                    // letter case, so "1" or "yes" become false.
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            ActiveOnly = new Boolean(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Boolean) {
                        ActiveOnly = (Boolean) objValue;
                    }
                }
                else if (info.name.equals("PageSize"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            // Integer.parseInt throws NumberFormatException on non-numeric text or
                            // text outside the int range, such as "2147483648", and that aborts
                            // the whole constructor.
                            PageSize = Integer.parseInt(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Integer) {
                        PageSize = (Integer) objValue;
                    }
                }
                else if (info.name.equals("LastID"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            // Long(String) parses like Long.parseLong and throws
                            // NumberFormatException on bad text in the same way.
                            LastID = new Long(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Long) {
                        LastID = (Long) objValue;
                    }
                }
                else if (info.name.equals("LastCode"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            LastCode = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        LastCode = (String) objValue;
                    }
                }
                else if (info.name.equals("CultureCode"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            CultureCode = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        CultureCode = (String) objValue;
                    }
                }
                else if (info.name.equals("GetTotalCount"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            GetTotalCount = new Boolean(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Boolean) {
                        GetTotalCount = (Boolean) objValue;
                    }
                }
            }
        }

    }
    @Override
    public Object getProperty(int arg0) {

        // The index order here must match getPropertyInfo, because the serializer pairs the value
        // at index n with the name and type given for n.
        if(arg0 == 0)
        {
            // Returning NullSkip for an unset field tells the ksoap2 serializer to leave that
            // element out.
            return (ActiveOnly!=null)?ActiveOnly:SoapPrimitive.NullSkip;
        }
        if(arg0 == 1)
        {
            return (PageSize!=null)?PageSize:SoapPrimitive.NullSkip;
        }
        if(arg0 == 2)
        {
            return (LastID!=null)?LastID:SoapPrimitive.NullSkip;
        }
        if(arg0 == 3)
        {
            return (LastCode!=null)?LastCode:SoapPrimitive.NullSkip;
        }
        if(arg0 == 4)
        {
            return (CultureCode!=null)?CultureCode:SoapPrimitive.NullSkip;
        }
        if(arg0 == 5)
        {
            return (GetTotalCount!=null)?GetTotalCount:SoapPrimitive.NullSkip;
        }
        // Indices outside 0..5 return null.
        return null;
    }
    @Override
    public int getPropertyCount() {
        // Must equal the number of index branches in getProperty and getPropertyInfo. Adding a
        // field means raising this count and extending both methods in the same position.
        return 6;
    }
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {

        // Fills the caller's PropertyInfo in place, and the Hashtable argument is not used. An
        // index outside 0..5 leaves arg2 untouched.
        if(arg0 == 0)
        {
            // Type, element name and namespace together decide how the value at this index is
            // written. All six entries share the same common data-contract namespace.
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "ActiveOnly";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(arg0 == 1)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "PageSize";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(arg0 == 2)
        {
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "LastID";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(arg0 == 3)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "LastCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(arg0 == 4)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "CultureCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(arg0 == 5)
        {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "GetTotalCount";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }
    /**
     * Calls have no effect, so incoming data is applied only through the (Object, envelope)
     * constructor.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {}
}
