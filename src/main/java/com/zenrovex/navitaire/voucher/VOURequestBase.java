/*
 * Carries the six common paging and filter fields of a voucher request and maps them to and from
 * ksoap2 SOAP objects. The parsing constructor reads an incoming SoapObject by element name.
 * getPropertyCount, getProperty and getPropertyInfo describe the same six fields by index for
 * outgoing serialization, so indices 0 to 5 must mean the same field in both index methods.
 * setProperty is empty, so fields are set only by the constructor or by direct assignment.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOURequestBase extends AttributeContainer implements KvmSerializable
{
	/**
	 * Every field is a nullable wrapper, and null means unset; getProperty turns a null field into
	 * the SoapPrimitive.NullSkip marker instead of returning null.
	 */
	public Boolean ActiveOnly;
	public Integer PageSize;
	public Long LastID;
	public String LastCode;
	public String CultureCode;
	public Boolean GetTotalCount;
	
	public VOURequestBase()
	{
		
	}
	
	/**
	 * Builds the object from a parsed SOAP object. A null o leaves every field null, and an o that
	 * is an AttributeContainer but not a SoapObject is read as having no properties. The envelope
	 * argument is not read in this constructor.
	 */
	public VOURequestBase(Object o, VOUExtendedSoapSerializationEnvelope envelope)
	{
		if (o == null)
            return;
        // An o that is not an AttributeContainer fails here with ClassCastException.
        AttributeContainer inObj = (AttributeContainer) o;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Properties are matched by element name, not by position, so their order in the input
            // does not matter and unknown names are ignored; a repeated name overwrites the
            // earlier value.
            for (int cnt = 0 ; cnt < size; ++cnt)
            {
                PropertyInfo info = soapObject.getPropertyInfo(cnt);
                Object obj = info.getValue();
                
                if (info.name.equals("ActiveOnly"))
                {
                	// The exact class check means a SoapPrimitive carries element text, which is
                	// parsed; otherwise only a value that is already a Boolean is taken as is, and
                	// any other value leaves the field unchanged.
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    // new Boolean(String) yields true only for the text true in any letter
		                    // case; any other text, such as 1 or yes, yields false.
		                    ActiveOnly = new Boolean(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof Boolean)
		            {
		                ActiveOnly = (Boolean) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("PageSize"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    // Text such as 50 gives 50, but empty or non-numeric text throws
		                    // NumberFormatException and aborts the whole constructor.
		                    PageSize = Integer.parseInt(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof Integer)
		            {
		                PageSize = (Integer) obj;
		                continue;
	            	}	
                    
                }
                else if (info.name.equals("LastID"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    LastID = new Long(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof Long)
		            {
		                LastID = (Long) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("LastCode"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    LastCode = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                LastCode = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("CultureCode"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    CultureCode = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                CultureCode = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("GetTotalCount"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    GetTotalCount = new Boolean(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof Boolean)
		            {
		                GetTotalCount = (Boolean) obj;
		                continue;
	            	}                    
                }
            }
        }
	}
	
	/**
	 * Index order here must match getPropertyInfo, from 0 for ActiveOnly to 5 for GetTotalCount.
	 * An index outside 0 to 5 returns null.
	 */
	public Object getProperty(int paramInt)
	{
		if (paramInt == 0)
            return ActiveOnly!= null ? ActiveOnly : SoapPrimitive.NullSkip;
        else if (paramInt == 1)
            return PageSize!= null ? PageSize : SoapPrimitive.NullSkip;
        else if (paramInt == 2)
            return LastID!= null ? LastID : SoapPrimitive.NullSkip;
        else if (paramInt == 3)
            return LastCode!= null ? LastCode : SoapPrimitive.NullSkip;
        else if (paramInt == 4)
            return CultureCode!= null ? CultureCode : SoapPrimitive.NullSkip;
        else if (paramInt == 5)
            return GetTotalCount!= null ? GetTotalCount : SoapPrimitive.NullSkip;
        else
        	return null;
	}
	
	public int getPropertyCount()
	{
		// Must equal the number of indices that getProperty and getPropertyInfo handle.
		return 6;
	}
	
	/**
	 * Fills the name, type and namespace for one index; an index outside 0 to 5 leaves info
	 * untouched. All six fields share the common data-contract namespace, and the Hashtable
	 * argument is not read.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{	
	    if (propertyIndex == 0)
	    {
	        info.type = PropertyInfo.BOOLEAN_CLASS;
	        info.name = "ActiveOnly";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (propertyIndex == 1)
	    {
	        info.type = PropertyInfo.INTEGER_CLASS;
	        info.name = "PageSize";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (propertyIndex == 2)
	    {
	        info.type = PropertyInfo.LONG_CLASS;
	        info.name = "LastID";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (propertyIndex == 3)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "LastCode";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (propertyIndex == 4)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "CultureCode";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (propertyIndex == 5)
	    {
	        info.type = PropertyInfo.BOOLEAN_CLASS;
	        info.name = "GetTotalCount";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	}
	
	/**
	 * Values handed in by index are discarded, so the parsing constructor is the only path that
	 * fills fields from a SOAP object.
	 */
	public void setProperty(int propertyIndex, Object value)
	{
		
	}
}
