/*
 * Extends BKGServiceMessage with an equipment response array and an optional property-code lookup.
 * Construction first lets BKGServiceMessage read the node, then reads this class's two elements.
 * For serialization this class's fields sit after every base-class property, so their indexes are
 * offset by the base count.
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
public class BKGEquipmentListResponse extends BKGServiceMessage implements KvmSerializable, Serializable
{
  public BKGArrayOfEquipmentResponse EquipmentResponses = new BKGArrayOfEquipmentResponse();

  public BKGEquipmentPropertyTypeCodesLookup PropertyTypeCodesLookup;

  public BKGEquipmentListResponse()
  {
  }

  // The base constructor receives the same node before the null check; this loop then handles only
  // the two elements below and skips every other name.
  public BKGEquipmentListResponse(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
  {
    super(paramObj, __envelope);
    if (paramObj == null)
      return;
    AttributeContainer inObj = (AttributeContainer) paramObj;

    if (inObj instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inObj;
      int size = soapObject.getPropertyCount();
      for (int i = 0; i < size; i++) {
        PropertyInfo info = soapObject.getPropertyInfo(i);
        Object value = info.getValue();
        if (info.name.equals("EquipmentResponses")) {
          Object j = value;
          this.EquipmentResponses = new BKGArrayOfEquipmentResponse(j, __envelope);
        }
        else if (info.name.equals("PropertyTypeCodesLookup")) {
          Object j = value;
          // The lookup is built through the envelope's get helper with the target class, unlike
          // the array field, which calls its wrapper constructor directly.
          this.PropertyTypeCodesLookup = ((BKGEquipmentPropertyTypeCodesLookup) __envelope.get(j, BKGEquipmentPropertyTypeCodesLookup.class));
        }
      }
    }
  }

  public Object getProperty(int propertyIndex)
  {
    // With a base count of n, index n is EquipmentResponses and n + 1 is the lookup; lower indexes
    // fall through to the base class.
    int count = super.getPropertyCount();
    if (propertyIndex == count + 0) {
      return this.EquipmentResponses != null ? this.EquipmentResponses : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == count + 1) {
      return this.PropertyTypeCodesLookup != null ? this.PropertyTypeCodesLookup : SoapPrimitive.NullSkip;
    }

    return super.getProperty(propertyIndex);
  }

  public int getPropertyCount()
  {
    // Adds this class's two fields to the base count; the offsets in getProperty and
    // getPropertyInfo depend on it.
    return super.getPropertyCount() + 2;
  }

  @SuppressWarnings( { "unchecked" } )
  public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
  {
    int count = super.getPropertyCount();

    if (propertyIndex == count + 0) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "EquipmentResponses";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == count + 1) {
      info.type = BKGEquipmentPropertyTypeCodesLookup.class;
      info.name = "PropertyTypeCodesLookup";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }

    // The base getPropertyInfo is called for every index, which is how indexes below the base
    // count get described.
    super.getPropertyInfo(propertyIndex, arg1, info);
  }

  public void setProperty(int index, Object arg1)
  {
  }
}
