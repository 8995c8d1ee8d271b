/*
 * Carries six optional scalar request settings and converts them to and from ksoap2 form. The
 * parsing constructor reads a SoapObject property by property and accepts each value either as a
 * SoapPrimitive, whose text is parsed to the field's type, or as an already typed Java object.
 * getProperty and getPropertyInfo expose the same six fields in a fixed index order from 0 to 5,
 * and getPropertyCount is fixed at 6. Every field is a boxed type, so null can mean not set, and
 * getProperty reports that as the NullSkip marker.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUERequestBase extends AttributeContainer implements KvmSerializable {

    public Boolean ActiveOnly;

    public Integer PageSize;

    public Long LastID;

    public String LastCode;

    public String CultureCode;

    public Boolean GetTotalCount;

    public QUERequestBase() {

    }

    public QUERequestBase(Object paramObj, QUEExtendedSoapSerializationEnvelope envelope) {
        if (paramObj == null) {
            return;
        }
        // A non-AttributeContainer argument throws ClassCastException; a container that is not a
        // SoapObject leaves every field null.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("ActiveOnly")) {
                    // This is an exact class comparison, so a subclass of SoapPrimitive falls
                    // through to the instanceof test and, not being a Boolean, is ignored.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Boolean(String) gives true only for "true" in any letter case, so
                            // "1" or "yes" becomes false rather than failing.
                            this.ActiveOnly = new Boolean(j.toString());
                        }
                    } else if (obj != null && obj instanceof Boolean) {
                        this.ActiveOnly = (Boolean) obj;
                    }
                } else if (info.name.equals("PageSize")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // parseInt throws NumberFormatException for text such as "12.5" or a
                            // value above 2147483647, and that aborts the whole constructor.
                            this.PageSize = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        this.PageSize = (Integer) obj;
                    }
                } else if (info.name.equals("LastID")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Same parsing rule as PageSize but over the long range; non-numeric
                            // text throws NumberFormatException.
                            this.LastID = new Long(j.toString());
                        }
                    } else if (obj != null && obj instanceof Long) {
                        this.LastID = (Long) obj;
                    }
                } else if (info.name.equals("LastCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // The primitive's text is stored unchanged, without trimming.
                            this.LastCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.LastCode = (String) obj;
                    }
                } else if (info.name.equals("CultureCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CultureCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.CultureCode = (String) obj;
                    }
                } else if (info.name.equals("GetTotalCount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.GetTotalCount = new Boolean(j.toString());
                        }
                    } else if (obj != null && obj instanceof Boolean) {
                        this.GetTotalCount = (Boolean) obj;
                    }
                }
            }
        }
    }

    /**
     * Index order must match getPropertyInfo: 0 is ActiveOnly, then PageSize, LastID, LastCode and
     * CultureCode, and 5 is GetTotalCount; count starts at 0 because no inherited properties come
     * first.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        int count = 0;
        if (propertyIndex == count + 0) {

            return (this.ActiveOnly != null) ? this.ActiveOnly : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 1) {

            return (this.PageSize != null) ? this.PageSize : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 2) {

            return (this.LastID != null) ? this.LastID : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 3) {

            return (this.LastCode != null) ? this.LastCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 4) {

            return (this.CultureCode != null) ? this.CultureCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 5) {

            return (this.GetTotalCount != null) ? this.GetTotalCount : SoapPrimitive.NullSkip;
        }
        // Indexes outside 0..5 return null, which differs from the NullSkip returned for an unset
        // field.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of index branches in getProperty and getPropertyInfo; adding a
        // field means raising this and appending the new index in both.
        return 6;
    }

    /**
     * These are separate if blocks rather than else-if, but each tests a distinct index, so at
     * most one runs; an out-of-range index leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable metadata, PropertyInfo info) {
        int count = 0;
        if (propertyIndex == count + 0) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ActiveOnly";
            // All six properties share the Common namespace, while QUEVoucher's own properties use
            // the Voucher one.
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == count + 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PageSize";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == count + 2) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "LastID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == count + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == count + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CultureCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == count + 5) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "GetTotalCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }

    /**
     * Does nothing, so fields are filled only by the parsing constructor or by direct assignment.
     */
    @Override
    public void setProperty(int index, Object value) {

    }

}
