/*
 * Holds the result of a voucher search, a list of found items and a list of other service
 * information, on top of the fields VOUResponseBase handles. The parsing constructor lets the base
 * read the node first, then rebuilds each list from its own property. The serialization methods
 * place the two lists right after the base class's properties.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUFindVoucherResponseData extends VOUResponseBase implements KvmSerializable {
    /**
     * Both lists start empty rather than null, so a response without these properties still gives
     * empty lists; a property that is present replaces the list with one built from its value.
     */
    public VOUArrayOfFindVoucherItem FindVoucherList = new VOUArrayOfFindVoucherItem();

    public VOUArrayOfOtherServiceInformation OtherServiceInformations = new VOUArrayOfOtherServiceInformation();

    public VOUFindVoucherResponseData() {

    }

    public VOUFindVoucherResponseData(Object obj, VOUExtendedSoapSerializationEnvelope __envelope) {
        super(obj, __envelope);
        if (obj == null)
            return;

        AttributeContainer inObj = (AttributeContainer) obj;

        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();

            // Each list is rebuilt as a whole from its property, so if a name repeats, the last
            // occurrence wins.
            for (int iii = 0; iii < size; iii++) {
                PropertyInfo info = soapObject.getPropertyInfo(iii);

                Object obj2 = info.getValue();
                if (info.name.equals("FindVoucherList")) {
                        Object varObj = obj2;
                    FindVoucherList = new VOUArrayOfFindVoucherItem(varObj, __envelope);
                } else if (info.name.equals("OtherServiceInformations")) {
                        Object varObj = obj2;
                    OtherServiceInformations = new VOUArrayOfOtherServiceInformation(varObj, __envelope);
                }
            }
        }
    }

    // Own properties follow the base class ones; unset fields return NullSkip.
    @Override
    public Object getProperty(int arg0) {
        int count = super.getPropertyCount();
        // Both lists start non-null, so NullSkip comes back only if a caller has set one of them
        // to null.
        return arg0 == 0 + count ? (FindVoucherList != null ? FindVoucherList : SoapPrimitive.NullSkip) : arg0 == 1 + count ? (OtherServiceInformations != null ? OtherServiceInformations : SoapPrimitive.NullSkip) : super.getProperty(arg0);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 2;

    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        int count = super.getPropertyCount();
        if (index == 0 + count) {
            // Both slots are declared as VECTOR_CLASS, at offsets count and count + 1, matching
            // the order of getProperty.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FindVoucherList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }

        if (index == 1 + count) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "OtherServiceInformations";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        // Runs for every index, so the base describes the slots below count.
        super.getPropertyInfo(index, arg1, info);
    }

    @Override
    public void setProperty(int index, Object arg1) {
    }
}
