/*
 * Maps a check-in response for several passengers between ksoap2 SOAP trees and plain Java fields.
 * The two-argument constructor reads an incoming SoapObject by element name. For writing,
 * getPropertyCount, getPropertyInfo and getProperty describe the same eight fields by index 0 to
 * 7. Index order in those three methods has to agree, because each name and type from
 * getPropertyInfo is paired with the value getProperty returns for the same index. Scalar and
 * nested values start null, and the four list fields start as empty list objects.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSCheckInMultiplePassengerResponse
    extends AttributeContainer
    implements KvmSerializable, Serializable
{

  public OPSInventoryLegKey InventoryLegKey;
  public String ReturnDepartureStation;
  public String ReturnArrivalStation;
  public OPSFlightDesignator ReturnFlightDesignator;
  /**
   * These initializers run under both constructors, so a response with no ContractSegments,
   * DownlineSegments, IATCISegments or CheckInPaxResponseList element still leaves the matching
   * list non-null and empty.
   */
  public OPSArrayOfSegment ContractSegments = new OPSArrayOfSegment();
  public OPSArrayOfDownlineSegment DownlineSegments = new OPSArrayOfDownlineSegment();
  public OPSArrayOfSegment IATCISegments = new OPSArrayOfSegment();
  public OPSArrayOfCheckInPaxResponse CheckInPaxResponseList = new OPSArrayOfCheckInPaxResponse();
  public OPSCheckInMultiplePassengerResponse()
  {
    super();
  }


    /**
     * Builds the object from a parsed reply; a null input leaves every field at its initial value,
     * and the envelope is passed on so nested types and lists are decoded with the same envelope.
     */
    public OPSCheckInMultiplePassengerResponse(Object in, OPSExtendedSoapSerializationEnvelope envelope)
    {
        if (in != null)
        {
            // An input that is not an AttributeContainer fails here with a ClassCastException; one
            // that is an AttributeContainer but not a SoapObject is skipped, leaving the defaults.
            AttributeContainer inObj = (AttributeContainer) in ;
            if (inObj instanceof SoapObject)
            {
                SoapObject soapObject = (SoapObject)inObj;
                int size = soapObject.getPropertyCount();
                // Children are handled in document order, so if an element name repeats, the later
                // one overwrites the earlier one; names matching none of the branches are ignored.
                for (int i0=0;i0< size; i0++)
                {
                    PropertyInfo info=soapObject.getPropertyInfo(i0);
                    Object obj = info.getValue();
    
                    if (info.name.equals("InventoryLegKey"))
                    {
                        InventoryLegKey = (OPSInventoryLegKey)envelope.get(obj, OPSInventoryLegKey.class);
                    }
                    else if (info.name.equals("ReturnDepartureStation"))
                    {
                        // A text value may arrive as a SoapPrimitive or as an already converted
                        // String; any other type, including null, leaves ReturnDepartureStation at
                        // null.
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null){
                            ReturnDepartureStation = j.toString();
                            }
                        }
                        else if (obj!= null && obj instanceof String){
                            ReturnDepartureStation = (String)obj;
                        }
                    }
                    else if (info.name.equals("ReturnArrivalStation"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null){
                            ReturnArrivalStation = j.toString();
                            }
                        }
                        else if (obj!= null && obj instanceof String){
                            ReturnArrivalStation = (String)obj;
                        }
                    }
                    else if (info.name.equals("ReturnFlightDesignator"))
                    {
                        // Nested complex types are handed to the envelope together with the
                        // expected class instead of being parsed field by field here.
                        ReturnFlightDesignator = (OPSFlightDesignator)envelope.get(obj,OPSFlightDesignator.class);
                    }
                    else if (info.name.equals("ContractSegments")){
                       // Each list element replaces the empty default with a new list built from
                       // obj and the same envelope.
                       ContractSegments = new OPSArrayOfSegment(obj, envelope);
                    }
                    else if (info.name.equals("DownlineSegments")){
                       DownlineSegments = new OPSArrayOfDownlineSegment(obj, envelope);
                    }
                    else if (info.name.equals("IATCISegments")){
                       IATCISegments = new OPSArrayOfSegment(obj, envelope);
                    }
                    else if (info.name.equals("CheckInPaxResponseList")){
                       CheckInPaxResponseList = new OPSArrayOfCheckInPaxResponse(obj, envelope);
                    }
                }
            }
        }
     }
  /**
   * Returns the value written for index 0 to 7; a null field yields SoapPrimitive.NullSkip, which
   * ksoap2 takes as a signal to leave that element out instead of writing an empty or nil one.
   */
  @Override
  public Object getProperty(int propertyIndex) {
            if(propertyIndex==0)
            {
                return InventoryLegKey != null ? InventoryLegKey : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==1)
            {
                return ReturnDepartureStation != null ? ReturnDepartureStation : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==2)
            {
                return ReturnArrivalStation != null ? ReturnArrivalStation : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==3)
            {
                return ReturnFlightDesignator != null ? ReturnFlightDesignator : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==4)
            {
                return ContractSegments != null ? ContractSegments : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==5)
            {
                return DownlineSegments != null ? DownlineSegments : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==6)
            {
                return IATCISegments != null ? IATCISegments : SoapPrimitive.NullSkip;
            }
            if(propertyIndex==7)
            {
                return CheckInPaxResponseList != null ? CheckInPaxResponseList : SoapPrimitive.NullSkip;
            }
            // Any index outside 0 to 7 returns null.
            return null;
  }

  /**
   * Must equal the number of index cases handled by getProperty and getPropertyInfo, which is
   * eight.
   */
  @Override
  public int getPropertyCount() {
    return 8;
  }

  /**
   * Fills name, type and namespace for one index; the Hashtable argument is not read, and an index
   * outside 0 to 7 leaves info untouched.
   */
  @Override
  public void getPropertyInfo(int propertyIndex, Hashtable arg1,
                              PropertyInfo info) {
      if(propertyIndex==0)
      {
          info.type = OPSInventoryLegKey.class;
              info.name = "InventoryLegKey";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==1)
      {
          info.type = PropertyInfo.STRING_CLASS;
              info.name = "ReturnDepartureStation";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==2)
      {
          info.type = PropertyInfo.STRING_CLASS;
              info.name = "ReturnArrivalStation";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==3)
      {
          info.type = OPSFlightDesignator.class;
              info.name = "ReturnFlightDesignator";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==4)
      {
          // Indexes 4 to 7 are declared as VECTOR_CLASS, marking the list objects returned by
          // getProperty as collections rather than single values.
          info.type = PropertyInfo.VECTOR_CLASS;
              info.name = "ContractSegments";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==5)
      {
          info.type = PropertyInfo.VECTOR_CLASS;
              info.name = "DownlineSegments";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==6)
      {
          info.type = PropertyInfo.VECTOR_CLASS;
              info.name = "IATCISegments";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
      if(propertyIndex==7)
      {
          info.type = PropertyInfo.VECTOR_CLASS;
              info.name = "CheckInPaxResponseList";
                  info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
      }
  }

  /**
   * Index-based writes are discarded, so fields change only through the constructors or by direct
   * assignment to the public fields.
   */
  @Override
  public void setProperty(int arg0, Object arg1) {
  }
}
