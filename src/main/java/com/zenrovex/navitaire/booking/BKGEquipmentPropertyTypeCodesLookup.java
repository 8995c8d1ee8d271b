/*
 * Holds three code arrays and a timestamp and converts them to and from ksoap2 objects. The
 * parsing constructor walks a SoapObject's children by name, passes the three arrays to their
 * wrapper constructors and converts the timestamp text to a Date. getPropertyCount, getProperty
 * and getPropertyInfo describe the same four elements at indexes 0 to 3 for serialization.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings( { "rawtypes" } )
public class BKGEquipmentPropertyTypeCodesLookup extends AttributeContainer implements KvmSerializable, Serializable
{
  // Arrays default to empty instances and are replaced only when the node contains the matching
  // element.
  public BKGArrayOfEquipmentProperty BooleanPropertyTypes = new BKGArrayOfEquipmentProperty();

  public BKGArrayOfstring NumericPropertyTypeCodes = new BKGArrayOfstring();

  public BKGArrayOfstring SSRCodes = new BKGArrayOfstring();

  public Date Timestamp;

  public BKGEquipmentPropertyTypeCodesLookup()
  {
  }

  // A null node leaves the defaults; input that is not an AttributeContainer throws
  // ClassCastException at the cast, and unknown element names are skipped.
  public BKGEquipmentPropertyTypeCodesLookup(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
  {
    if (paramObj == null)
      return;
    AttributeContainer inObj = (AttributeContainer) paramObj;

    if (inObj instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inObj;
      int size = soapObject.getPropertyCount();
      for (int i = 0; i < size; i++) {
        PropertyInfo info = soapObject.getPropertyInfo(i);
        Object value = info.getValue();
        if (info.name.equals("BooleanPropertyTypes")) {
          Object j = value;
          this.BooleanPropertyTypes = new BKGArrayOfEquipmentProperty(j, __envelope);
        }
        else if (info.name.equals("NumericPropertyTypeCodes")) {
          Object j = value;
          this.NumericPropertyTypeCodes = new BKGArrayOfstring(j, __envelope);
        }
        else if (info.name.equals("SSRCodes")) {
          Object j = value;
          this.SSRCodes = new BKGArrayOfstring(j, __envelope);
        }
        else if (info.name.equals("Timestamp")) {
          // Text dates go through BKGHelper.ConvertFromWebService; a value that is already a Date
          // is kept, and a null value leaves Timestamp null.
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.Timestamp = BKGHelper.ConvertFromWebService(j.toString());
          }
          else if ((value != null) && ((value instanceof Date))) {
            this.Timestamp = ((Date) value);
          }
        }
      }
    }
  }

  // Null fields map to SoapPrimitive.NullSkip so their elements are omitted; indexes above 3
  // return null.
  public Object getProperty(int propertyIndex)
  {
    if (propertyIndex == 0) {
      return this.BooleanPropertyTypes != null ? this.BooleanPropertyTypes : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 1) {
      return this.NumericPropertyTypeCodes != null ? this.NumericPropertyTypeCodes : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 2) {
      return this.SSRCodes != null ? this.SSRCodes : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 3) {
      // The Date is sent as text formatted by BKGHelper.getDateTimeFormat, which is why index 3 is
      // declared STRING_CLASS.
      return this.Timestamp != null ? BKGHelper.getDateTimeFormat().format(this.Timestamp) : SoapPrimitive.NullSkip;
    }

    return null;
  }

  // Must equal the four indexes handled by getProperty and getPropertyInfo.
  public int getPropertyCount()
  {
    return 4;
  }

  @SuppressWarnings( { "unchecked" } )
  public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
  {
    if (propertyIndex == 0) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "BooleanPropertyTypes";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 1) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "NumericPropertyTypeCodes";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 2) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "SSRCodes";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 3) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "Timestamp";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
  }

  public void setProperty(int index, Object arg1)
  {
  }
}
