/*
 * Maps a voucher transaction record between a ksoap2 SoapObject and typed Java fields, on top of
 * the properties handled by OPSModifiedMessage. The parsing constructor lets the parent read the
 * Source first. It then scans the incoming properties by element name and turns each text value
 * into a Long, BigDecimal, enum constant or String. For writing, getPropertyCount, getPropertyInfo
 * and getProperty share one index scheme: the parent's properties come first, and this class's
 * eight follow at offsets 0 to 7 past the parent's count, so the three methods must be changed
 * together.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSVoucherTransaction
        extends OPSModifiedMessage
        implements KvmSerializable, Serializable {

    public Long                     VoucherID;
    public Long                     VoucherTransactionID;

    /**
     * Read from, and written as, the element named VoucherTransactionType; only the Java field
     * carries the _2 suffix, so the wire name cannot be taken from the field name.
     */
    public
    OPSEnums.VoucherTransactionType VoucherTransactionType_2;

    /**
     * Amount and ForeignAmount are written as BigDecimal text, so scale survives the round trip:
     * 12.50 is sent as "12.50", not "12.5".
     */
    public      BigDecimal          Amount;
    public      String              CurrencyCode;
    public      BigDecimal          ForeignAmount;
    public      String              ForeignCurrencyCode;
    public      String              RecordLocator;

    /**
     * Leaves all eight fields null, so getProperty reports each of them as NullSkip until it is
     * assigned.
     */
    public OPSVoucherTransaction()  {}

    public OPSVoucherTransaction(   Object Source,
                                 OPSExtendedSoapSerializationEnvelope
                                    __envelope )
    {
        // The parent constructor runs first on the same Source, so inherited properties are parsed
        // even when the checks below return early.
        super( Source, __envelope );

        if (Source == null) return;
        AttributeContainer inObj = (AttributeContainer) Source;
        // A container that is not a SoapObject has no child properties to walk here, so only the
        // parent's parsing applies; a Source that is not an AttributeContainer fails the cast
        // above with ClassCastException.
        if (!(inObj instanceof SoapObject))  return;

        SoapObject soapObject = (SoapObject)inObj;
        int size = soapObject.getPropertyCount();
        // Properties are matched by name, so their order in the message does not matter. Names not
        // listed below, including the parent's, are passed over, and a repeated name keeps the
        // last value.
        for (int i=0;i < size;i++)
        {
            PropertyInfo info = soapObject.getPropertyInfo(i);
            Object obj = info.getValue();

            if (info.name.equals("VoucherID")) {
                // The exact-class test means a SoapPrimitive's text is parsed, and new Long throws
                // NumberFormatException on non-numeric text. A value already unmarshalled to Long
                // is taken as is, and any other type leaves the field null.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                        this.VoucherID = new Long( j.toString() );
                }
                else if (obj!= null && obj instanceof Long){
                    this.VoucherID = (Long) obj;
                }

            } else if (info.name.equals("VoucherTransactionID")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                        this.VoucherTransactionID = new Long( j.toString() );
                }
                else if (obj!= null && obj instanceof Long){
                    this.VoucherTransactionID = (Long) obj;
                }

            } else if (info.name.equals("VoucherTransactionType")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                         this.VoucherTransactionType_2 =
                        OPSEnums.VoucherTransactionType.fromString( j.toString() );
                }
                else if (obj!= null &&
                        obj instanceof OPSEnums.VoucherTransactionType){
                    this.VoucherTransactionType_2 =
                            (OPSEnums.VoucherTransactionType) obj;
                }

            } else if (info.name.equals("Amount")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // BigDecimal(String) rejects text such as "12,50" with NumberFormatException,
                    // which aborts the whole constructor.
                    if (j.toString() != null)
                        this.Amount = new BigDecimal( j.toString() );
                }
                else if (obj!= null && obj instanceof BigDecimal){
                    this.Amount = (BigDecimal) obj;
                }

            } else if (info.name.equals("CurrencyCode")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                        this.CurrencyCode = j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.CurrencyCode = (String) obj;
                }

            } else if (info.name.equals("ForeignAmount")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                        this.ForeignAmount = new BigDecimal( j.toString() );
                }
                else if (obj!= null && obj instanceof BigDecimal){
                    this.ForeignAmount = (BigDecimal) obj;
                }

            } else if (info.name.equals("ForeignCurrencyCode")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                        this.ForeignCurrencyCode = j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.ForeignCurrencyCode = (String) obj;
                }

            } else if (info.name.equals("RecordLocator")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                        this.RecordLocator = j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.RecordLocator = (String) obj;
                }

            }
        }
    }

    @Override
    public Object getProperty( int propertyIndex){

        // Own properties sit right after the parent's. If the parent reports 3, index 3 is
        // VoucherID and index 10 is RecordLocator; any index outside that range is handed to the
        // parent.
        int thiscount = super.getPropertyCount();

        if (propertyIndex==thiscount + 0) {
            // An unset field yields the SoapPrimitive.NullSkip marker rather than null, so the
            // element is left out when written.
            return this.VoucherID != null? this.VoucherID
                    : SoapPrimitive.NullSkip;
        } else if (propertyIndex==thiscount + 1) {
            return this.VoucherTransactionID != null?
                    this.VoucherTransactionID : SoapPrimitive.NullSkip;
        } else if (propertyIndex==thiscount + 2) {
            // The enum and both amounts are returned as strings, matching the STRING_CLASS types
            // declared in getPropertyInfo.
            return this.VoucherTransactionType_2 != null?
                    this.VoucherTransactionType_2.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex==thiscount + 3) {
            return this.Amount != null? this.Amount.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex==thiscount + 4) {
            return this.CurrencyCode != null?
                    this.CurrencyCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex==thiscount + 5) {
            return this.ForeignAmount != null?
                    this.ForeignAmount.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex==thiscount + 6) {
            return this.ForeignCurrencyCode != null?
                    this.ForeignCurrencyCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex==thiscount + 7) {
            return this.RecordLocator != null?
                    this.RecordLocator : SoapPrimitive.NullSkip;
        }

        return super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount()   {
       // The 8 must equal the number of offset branches in getProperty and getPropertyInfo,
       // because the serializer asks for exactly this many indices.
       return super.getPropertyCount() + 8;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void getPropertyInfo(    int propertyIndex,
                                    Hashtable metadata,
                                    PropertyInfo info   ) {

        int thiscount = super.getPropertyCount();

        // The ifs are not chained with else, but their offsets are distinct, so at most one block
        // matches a given index.
        if (propertyIndex==thiscount + 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

        } if (propertyIndex==thiscount + 1) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherTransactionID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

        } if (propertyIndex==thiscount + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherTransactionType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

        } if (propertyIndex==thiscount + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Amount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

        } if (propertyIndex==thiscount + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

        } if (propertyIndex==thiscount + 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignAmount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

        } if (propertyIndex==thiscount + 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignCurrencyCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

        } if (propertyIndex==thiscount + 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

        }
        // The parent is consulted for every index, including this class's own, and only after the
        // blocks above have filled info.
        super.getPropertyInfo( propertyIndex, metadata, info);
    }

    /**
     * Ignores both arguments, so values reach this object only through the parsing constructor or
     * direct field assignment.
     */
    @Override
    public void setProperty(	int propertyIndex,
                              Object arg1     )	{

    }

}
