/*
 * Carries three request values and converts them to and from ksoap2 objects. The parsing
 * constructor matches the child elements of a SoapObject by name, gives the request array to its
 * wrapper constructor and turns text into Booleans. getPropertyCount, getProperty and
 * getPropertyInfo expose the same three fields at indexes 0 to 2 for serialization, with null
 * values skipped.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings( { "rawtypes" } )
public class BKGEquipmentListRequest extends AttributeContainer implements KvmSerializable, Serializable
{
  // Starts as an empty array so a new request always has a non-null list to fill.
  public BKGArrayOfEquipmentRequest EquipmentRequests = new BKGArrayOfEquipmentRequest();

  // Boxed so that leaving a flag unset omits its element instead of sending false.
  public Boolean IncludePropertyLookup;

  public Boolean CompressProperties;

  public BKGEquipmentListRequest() { }

  public BKGEquipmentListRequest(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
  {
    if (paramObj == null)
      return;
    AttributeContainer inObj = (AttributeContainer) paramObj;

    if (inObj instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inObj;
      int size = soapObject.getPropertyCount();
      // The last branch, for CompressProperties, is written without braces; its trailing else
      // belongs to the value-type test, so new name branches must go before it or braces must be
      // added.
      for (int i = 0; i < size; i++) {
        PropertyInfo info = soapObject.getPropertyInfo(i);
        Object value = info.getValue();
        if (info.name.equals("EquipmentRequests")) {
          Object j = value;
          this.EquipmentRequests = new BKGArrayOfEquipmentRequest(j, __envelope);
        }
        else if (info.name.equals("IncludePropertyLookup")) {
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            // new Boolean(String) yields true only for "true" in any letter case; "1", "yes" or
            // empty text give false, not an error.
            if (j.toString() != null)
              this.IncludePropertyLookup = new Boolean(j.toString());
          }
          else if ((value != null) && ((value instanceof Boolean))) {
            this.IncludePropertyLookup = ((Boolean) value);
          }
        }
        else if (info.name.equals("CompressProperties"))
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.CompressProperties = new Boolean(j.toString());
          }
          else if ((value != null) && ((value instanceof Boolean)))
            this.CompressProperties = ((Boolean) value);
      }
    }
  }

  // Null fields return SoapPrimitive.NullSkip so their elements are left out; an index above 2
  // returns null.
  public Object getProperty(int propertyIndex)
  {
    if (propertyIndex == 0) {
      return this.EquipmentRequests != null ? this.EquipmentRequests : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 1) {
      return this.IncludePropertyLookup != null ? this.IncludePropertyLookup : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 2) {
      return this.CompressProperties != null ? this.CompressProperties : SoapPrimitive.NullSkip;
    }

    return null;
  }

  // Must match the three indexes served by getProperty and getPropertyInfo.
  public int getPropertyCount()
  {
    return 3;
  }

  @SuppressWarnings( { "unchecked" } )
  public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
  {
    if (propertyIndex == 0) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "EquipmentRequests";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 1) {
      info.type = PropertyInfo.BOOLEAN_CLASS;
      info.name = "IncludePropertyLookup";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 2) {
      info.type = PropertyInfo.BOOLEAN_CLASS;
      info.name = "CompressProperties";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
  }

  public void setProperty(int index, Object arg1) { }
}
