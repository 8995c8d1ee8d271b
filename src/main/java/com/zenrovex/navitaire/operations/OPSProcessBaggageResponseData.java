/*
 * Reads a baggage-processing response from a ksoap2 SoapObject into four fields, and exposes the
 * same fields by index for writing. The parsing constructor matches child properties by name.
 * getProperty, getPropertyCount and getPropertyInfo share a fixed table of indices 0 to 3 that
 * must stay in step. There are no base-class properties, so the indices start at zero.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSProcessBaggageResponseData extends AttributeContainer implements KvmSerializable,Serializable {
	
    public OPSName Name;

    public String RecordLocator;

    /**
     * Both lists start empty rather than null, so a list element missing from the response leaves
     * an empty list instead of null.
     */
    public OPSArrayOfstring DataStreamList = new OPSArrayOfstring();

    public OPSArrayOfBaggageInfo BaggageInfoList = new OPSArrayOfBaggageInfo();

    public OPSProcessBaggageResponseData(){}

    /**
     * A null input leaves Name and RecordLocator null and both lists empty. An AttributeContainer
     * that is not a SoapObject has the same result, and any other type throws ClassCastException
     * at the cast.
     */
    public OPSProcessBaggageResponseData(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope){       
        if (paramObj == null)
            return;
        AttributeContainer inObj=(AttributeContainer)paramObj;
        if (inObj instanceof SoapObject)
        {       	 
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
                        
            for (int i=0;i<size;i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                // Unknown property names are ignored, and a repeated name overwrites the earlier
                // value.
                if (info.name.equals("Name"))
                {
                	Object nestedObj = obj;  
                    this.Name =(OPSName) __envelope.get(nestedObj,OPSName.class);                    
                }
                else if (info.name.equals("RecordLocator"))
                {
                    if (obj!=null)
                    {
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
                else if (info.name.equals("DataStreamList"))
                {
                	Object nestedObj = obj;  
                    // The nested value goes to the list's own constructor and replaces the empty
                    // default, even when that value is null.
                    this.DataStreamList = new OPSArrayOfstring(nestedObj,__envelope);                    
                }
                else if (info.name.equals("BaggageInfoList"))
                {
                	Object nestedObj = obj;  
                    this.BaggageInfoList = new OPSArrayOfBaggageInfo(nestedObj,__envelope);                    
                }
            }

        }

    }


    
    /**
     * Indices 0 to 3 map to the fields in the same order that getPropertyInfo uses. A null field
     * becomes SoapPrimitive.NullSkip so that the writer can omit it.
     */
    public Object getProperty(int propertyIndex) {
    	
        if (propertyIndex == 0) {
            return(this.Name != null ? this.Name : SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == 1) {
            return(this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == 2) {
            return(this.DataStreamList != null ? this.DataStreamList : SoapPrimitive.NullSkip);
        }

        else if (propertyIndex == 3) {
            return(this.BaggageInfoList != null ? this.BaggageInfoList : SoapPrimitive.NullSkip);
        }

        // Any index outside 0 to 3 yields null.
        return null;
    }

    public int getPropertyCount() {
        return 4;
    }

    /**
     * An index outside 0 to 3 leaves info unchanged. Both lists are declared VECTOR_CLASS.
     */
    @SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
    	
    	
        if (propertyIndex == 0)  {
            info.type = OPSName.class;
            info.name = "Name";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 1)  {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 2)  {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "DataStreamList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 3)  {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BaggageInfoList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

    }

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
