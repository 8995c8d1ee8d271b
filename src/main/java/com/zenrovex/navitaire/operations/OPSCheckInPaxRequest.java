/*
 * Carries one passenger's check-in request details and converts them to and from ksoap2 SOAP
 * structures. The two-argument constructor scans an incoming SoapObject, matches children by
 * element name and converts text to String, Boolean, Long or an enum. getPropertyCount,
 * getPropertyInfo and getProperty then expose the same seven values by index 0 to 6 for writing.
 * The index order must match across those three methods, since each written value is paired with
 * the name and type reported for the same index. All fields start null and stay null when their
 * element is absent.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSCheckInPaxRequest
    extends AttributeContainer
    implements KvmSerializable, Serializable
{

  public OPSName Name;
  public String VerifiedDocs;
  public Boolean VerifiedID;
  public Long PassengerID;
  public String IATCISeatPreference;
  public Boolean ProcessAPPS;
  /**
   * Held under a suffixed field name but read and written as the element "APPSTransitType", so the
   * element name in the constructor and in getPropertyInfo must not be changed to match the field.
   */
  public OPSEnums.APPSTransitType APPSTransitType_2;
  public OPSCheckInPaxRequest()
  {
    super();
  }


    /**
     * A null input leaves all seven fields null; within this constructor the envelope is used only
     * to decode the nested Name value.
     */
    public OPSCheckInPaxRequest(Object in, OPSExtendedSoapSerializationEnvelope envelope)
    {
        if (in != null)
        {
            // Input that is not an AttributeContainer throws ClassCastException here, and a
            // container that is not a SoapObject is ignored.
            AttributeContainer inObj = (AttributeContainer) in ;
            if (inObj instanceof SoapObject)
            {
                SoapObject soapObject = (SoapObject)inObj;
                int size = soapObject.getPropertyCount();
                // Children are read in order, so a repeated element name keeps the last value and
                // unknown names are skipped.
                for (int i0=0;i0< size; i0++)
                {
                    PropertyInfo info=soapObject.getPropertyInfo(i0);
                    Object obj = info.getValue();
    
                    if (info.name.equals("Name"))
                    {
                        Name = (OPSName)envelope.get(obj, OPSName.class);
                    }
                    else if (info.name.equals("VerifiedDocs"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null){
                            VerifiedDocs = j.toString();
                            }
                        }
                        else if (obj!= null && obj instanceof String){
                            VerifiedDocs = (String)obj;
                        }
                    }
                    else if (info.name.equals("VerifiedID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null){
                            // Boolean(String) yields true only for the text "true" in any letter
                            // case, so "TRUE" gives true while "1" or "yes" gives false instead of
                            // failing.
                            VerifiedID = new Boolean(j.toString());
                            }
                        }
                        else if (obj!= null && obj instanceof Boolean){
                            VerifiedID = (Boolean)obj;
                        }
                    }
                    else if (info.name.equals("PassengerID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null){
                            // Long(String) parses a signed decimal, so "42" gives 42, while "" or
                            // "12a" throws NumberFormatException and aborts the whole constructor.
                            PassengerID = new Long(j.toString());
                            }
                        }
                        else if (obj!= null && obj instanceof Long){
                            PassengerID = (Long)obj;
                        }
                    }
                    else if (info.name.equals("IATCISeatPreference"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null){
                            IATCISeatPreference = j.toString();
                            }
                        }
                        else if (obj!= null && obj instanceof String){
                            IATCISeatPreference = (String)obj;
                        }
                    }
                    else if (info.name.equals("ProcessAPPS"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null){
                            // Parsed with the same rule as VerifiedID, so only a case-insensitive
                            // "true" sets it to true.
                            ProcessAPPS = new Boolean(j.toString());
                            }
                        }
                        else if (obj!= null && obj instanceof Boolean){
                            ProcessAPPS = (Boolean)obj;
                        }
                    }
                    else if (info.name.equals("APPSTransitType"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null){
                            // Text is turned into the enum through fromString, while a value that
                            // already has the enum type is taken directly.
                            APPSTransitType_2 = OPSEnums.APPSTransitType.fromString(j.toString());
                            }
                        }
                        else if (obj!= null && obj instanceof OPSEnums.APPSTransitType){
                            APPSTransitType_2 = (OPSEnums.APPSTransitType)obj;
                        }
                    }
                }
            }
        }
     }
  /**
   * Returns the value for index 0 to 6, or SoapPrimitive.NullSkip for a null field so ksoap2
   * leaves that element out; Boolean and Long values are returned as boxed objects for the
   * serializer to format.
   */
  @Override
  public Object getProperty(int propertyIndex) {
            if(propertyIndex==0)
            {
                return Name != null ? Name : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==1)
            {
                return VerifiedDocs != null ? VerifiedDocs : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==2)
            {
                return VerifiedID != null ? VerifiedID : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==3)
            {
                return PassengerID != null ? PassengerID : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==4)
            {
                return IATCISeatPreference != null ? IATCISeatPreference : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==5)
            {
                return ProcessAPPS != null ? ProcessAPPS : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==6)
            {
                // The enum goes out as its toString text, matching the STRING_CLASS type declared
                // for index 6 in getPropertyInfo.
                return APPSTransitType_2 != null ? APPSTransitType_2.toString() : SoapPrimitive.NullSkip;
            }
            // Indexes outside 0 to 6 return null.
            return null;
  }

  /**
   * Must equal the seven index cases handled in getProperty and getPropertyInfo.
   */
  @Override
  public int getPropertyCount() {
    return 7;
  }

  /**
   * Supplies name, namespace and ksoap2 type for one index; the Hashtable is not read, and an
   * unknown index leaves info unchanged.
   */
  @Override
  public void getPropertyInfo(int propertyIndex, Hashtable arg1,
                              PropertyInfo info) {
      if(propertyIndex==0)
      {
          info.type = OPSName.class;
              info.name = "Name";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==1)
      {
          info.type = PropertyInfo.STRING_CLASS;
              info.name = "VerifiedDocs";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==2)
      {
          // Indexes 2 and 5 are declared BOOLEAN_CLASS and index 3 LONG_CLASS, matching the boxed
          // types getProperty returns for them.
          info.type = PropertyInfo.BOOLEAN_CLASS;
              info.name = "VerifiedID";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==3)
      {
          info.type = PropertyInfo.LONG_CLASS;
              info.name = "PassengerID";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==4)
      {
          info.type = PropertyInfo.STRING_CLASS;
              info.name = "IATCISeatPreference";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==5)
      {
          info.type = PropertyInfo.BOOLEAN_CLASS;
              info.name = "ProcessAPPS";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==6)
      {
          info.type = PropertyInfo.STRING_CLASS;
              info.name = "APPSTransitType";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
  }

  /**
   * Writes by index are discarded, so values are set only through the deserializing constructor or
   * the public fields.
   */
  @Override
  public void setProperty(int arg0, Object arg1) {
  }
}
