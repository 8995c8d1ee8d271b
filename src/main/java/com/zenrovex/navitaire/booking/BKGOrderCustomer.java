/*
 * Maps one customer entry of an order between Java fields and ksoap2 SOAP objects, in both
 * directions. For output, a ksoap2 envelope reads getPropertyCount, then for each index from 0 to
 * 24 uses getPropertyInfo for the element name, namespace and type and getProperty for the value.
 * A null field comes back as the NullSkip marker, so its element is left out. For input, the
 * two-argument constructor walks the children of a received SoapObject and matches each by element
 * name. It copies text values into the plain string fields and passes nested values to the
 * envelope for conversion. Writing depends on the index order shared by the two lookup methods,
 * while reading depends only on names, so incoming elements may arrive in any order.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Holds no state apart from its public fields. Callers set them directly before a request, or the
 * parsing constructor sets them from a response, and both the writing methods and the parser work
 * on these same fields.
 */
public class BKGOrderCustomer extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Written and read as a plain text element at index 0; it is the only field before index 19
     * that is a bare String rather than a wrapper object.
     */
    public String OrderId;
    /**
     * CustomerId through CompanyName share one wrapper type and take indexes 1 to 18 in
     * declaration order. Each is written as a nested element and, when parsed, is built by the
     * envelope from the matching child rather than copied as text.
     */
    public BKGRequestedFieldOfstring CustomerId;
    public BKGRequestedFieldOfstring Title;
    public BKGRequestedFieldOfstring FirstName;
    public BKGRequestedFieldOfstring LastName;
    public BKGRequestedFieldOfstring MiddleName;
    public BKGRequestedFieldOfstring Address1;
    public BKGRequestedFieldOfstring Address2;
    public BKGRequestedFieldOfstring City;
    public BKGRequestedFieldOfstring StateCode;
    public BKGRequestedFieldOfstring County;
    public BKGRequestedFieldOfstring CountryCode;
    public BKGRequestedFieldOfstring ZipCode;
    public BKGRequestedFieldOfstring PhoneHome;
    public BKGRequestedFieldOfstring PhoneFax;
    public BKGRequestedFieldOfstring PhoneWork;
    public BKGRequestedFieldOfstring EmailAddress;
    public BKGRequestedFieldOfstring BusOrRes;
    public BKGRequestedFieldOfstring CompanyName;
    /**
     * Field1 to Field5 take indexes 19 to 23 and are handled like OrderId: text on the way out,
     * and text taken from a SoapPrimitive or a String on the way in.
     */
    public String Field1;
    public String Field2;
    public String Field3;
    public String Field4;
    public String Field5;
    /**
     * Last property, at index 24, and the only one with the date-time wrapper type; the count of
     * 25 in getPropertyCount runs up to and includes it.
     */
    public BKGRequestedFieldOfdateTime BirthDate;

    
    /**
     * Leaves every field null, so until fields are assigned each index makes getProperty return
     * NullSkip and none of the 25 child elements is written.
     */
    public BKGOrderCustomer()
    { 
    }

    /**
     * Returns the field for the given index, or NullSkip when that field is null. For example,
     * index 4 returns LastName, and if LastName is unset the result is NullSkip, so the serializer
     * omits the element instead of writing an empty one.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        // The index-to-field mapping in this chain must stay identical to the one in
        // getPropertyInfo. If index 3 here returned LastName while getPropertyInfo still named
        // index 3 FirstName, the last name would be written under the FirstName element.
        if (propertyIndex==0) {
          return this.OrderId != null ? this.OrderId : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==1) {
          return this.CustomerId != null ? this.CustomerId : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==2) {
          return this.Title != null ? this.Title : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==3) {
          return this.FirstName != null ? this.FirstName : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==4) {
          return this.LastName != null ? this.LastName : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==5) {
          return this.MiddleName != null ? this.MiddleName : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==6) {
          return this.Address1 != null ? this.Address1 : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==7) {
          return this.Address2 != null ? this.Address2 : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==8) {
          return this.City != null ? this.City : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==9) {
          return this.StateCode != null ? this.StateCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==10) {
          return this.County != null ? this.County : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==11) {
          return this.CountryCode != null ? this.CountryCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==12) {
          return this.ZipCode != null ? this.ZipCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==13) {
          return this.PhoneHome != null ? this.PhoneHome : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==14) {
          return this.PhoneFax != null ? this.PhoneFax : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==15) {
          return this.PhoneWork != null ? this.PhoneWork : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==16) {
          return this.EmailAddress != null ? this.EmailAddress : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==17) {
          return this.BusOrRes != null ? this.BusOrRes : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==18) {
          return this.CompanyName != null ? this.CompanyName : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==19) {
          return this.Field1 != null ? this.Field1 : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==20) {
          return this.Field2 != null ? this.Field2 : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==21) {
          return this.Field3 != null ? this.Field3 : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==22) {
          return this.Field4 != null ? this.Field4 : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==23) {
          return this.Field5 != null ? this.Field5 : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==24) {
          return this.BirthDate != null ? this.BirthDate : SoapPrimitive.NullSkip;
        }

        // Reached only for indexes outside 0 to 24, such as -1 or 25. This is a real null, not the
        // NullSkip marker, and a caller that keeps to getPropertyCount never asks for these
        // indexes.
        return null;
    }
    
    /**
     * Must equal the number of index branches in getProperty and getPropertyInfo. Adding a field
     * means raising this to 26 and adding index 25 to both methods; otherwise the new field is
     * never written.
     */
    @Override
    public int getPropertyCount() {
        return 25;
    }
    
    /**
     * Fills the caller's PropertyInfo in place with the element name, the shared data-contract
     * namespace and the Java type for one index. An index outside 0 to 24 matches no branch and
     * leaves info as it was passed in.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1,PropertyInfo info) 
    {
        if (propertyIndex==0)
        {
            // STRING_CLASS marks a plain text value, while the nested fields below set their own
            // class so the envelope knows to write a nested element.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OrderId";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==1)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "CustomerId";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==2)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "Title";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==3)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "FirstName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==4)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "LastName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==5)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "MiddleName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==6)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "Address1";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==7)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "Address2";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==8)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "City";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==9)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "StateCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==10)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "County";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==11)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "CountryCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==12)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "ZipCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==13)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "PhoneHome";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==14)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "PhoneFax";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==15)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "PhoneWork";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==16)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "EmailAddress";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==17)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "BusOrRes";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==18)
        {
            info.type = BKGRequestedFieldOfstring.class;
            info.name = "CompanyName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==19)
        {
            // From index 19 the types switch back to STRING_CLASS, in step with Field1 to Field5
            // being plain String fields.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Field1";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==20)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Field2";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==21)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Field3";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==22)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Field4";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==23)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Field5";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==24)
        {
            // Index 24 declares the date-time wrapper class, matching the BirthDate field that
            // getProperty returns for the same index.
            info.type = BKGRequestedFieldOfdateTime.class;
            info.name = "BirthDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }
        
    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * Builds an instance from a value received in a response. A null argument returns an instance
     * with all fields null, and an argument that is not an AttributeContainer fails the cast below
     * with ClassCastException. An AttributeContainer that is not a SoapObject, such as a
     * SoapPrimitive, is accepted but fills nothing.
     */
    public BKGOrderCustomer(java.lang.Object paramObject, BKGExtendedSoapSerializationEnvelope envelope) 
    {
        super();
        
        if (paramObject == null)
        {
            return;
        }
        // The cast only checks the type; the instanceof test on the next line decides whether any
        // fields are read.
        AttributeContainer inObj = (AttributeContainer) paramObject;
        // Only a SoapObject exposes named children through getPropertyCount and getPropertyInfo,
        // so any other container leaves the instance empty.
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            // Counts every child of the received element, including any whose name this class does
            // not know. Those children run through the loop, match no branch, and are skipped
            // without error.
            int size = soapObject.getPropertyCount();

            // Children are handled in the order they appear. If a name occurs twice, the later
            // child is processed last: for a nested field it replaces the earlier value, and for a
            // string field it replaces it only when it yields text.
            for (int i0=0;i0< size;i0++)
            {
                // Matching uses info.name with an exact, case-sensitive equals, so an element
                // named orderId would not set OrderId.
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("OrderId"))
                {
                    // getClass().equals accepts exactly SoapPrimitive, not a subclass of it. A
                    // subclass instance fails this test and also fails the String test below,
                    // leaving the field unchanged.
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        // Guards against toString returning null. In that case the field keeps its
                        // earlier value, which is null unless a duplicate child already set it.
                        if (j.toString() != null)
                        {
                            this.OrderId = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof java.lang.String){
                        // Covers a child whose value is already a Java String rather than a
                        // SoapPrimitive. Any other value type, such as a SoapObject, matches
                        // neither branch and leaves OrderId unset.
                        this.OrderId = (String) obj;
                    }
                }
                else if (info.name.equals("CustomerId"))
                {
                    // obj is a SoapObject 
                    CustomerId = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("Title"))
                {
                    // obj is a SoapObject 
                    Title = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("FirstName"))
                {
                    // obj is a SoapObject 
                    FirstName = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("LastName"))
                {
                    // obj is a SoapObject 
                    LastName = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("MiddleName"))
                {
                    // obj is a SoapObject 
                    MiddleName = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("Address1"))
                {
                    // obj is a SoapObject 
                    Address1 = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("Address2"))
                {
                    // obj is a SoapObject 
                    Address2 = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("City"))
                {
                    // obj is a SoapObject 
                    City = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("StateCode"))
                {
                    // obj is a SoapObject 
                    StateCode = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("County"))
                {
                    // obj is a SoapObject 
                    County = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("CountryCode"))
                {
                    // obj is a SoapObject 
                    CountryCode = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("ZipCode"))
                {
                    // obj is a SoapObject 
                    ZipCode = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("PhoneHome"))
                {
                    // obj is a SoapObject 
                    PhoneHome = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("PhoneFax"))
                {
                    // obj is a SoapObject 
                    PhoneFax = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("PhoneWork"))
                {
                    // obj is a SoapObject 
                    PhoneWork = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("EmailAddress"))
                {
                    // obj is a SoapObject 
                    EmailAddress = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("BusOrRes"))
                {
                    // obj is a SoapObject 
                    BusOrRes = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("CompanyName"))
                {
                    // obj is a SoapObject 
                    CompanyName = (BKGRequestedFieldOfstring) envelope.get(obj, BKGRequestedFieldOfstring.class);
                }
                else if (info.name.equals("Field1"))
                {
                    // Field1 uses the same two-branch rule as OrderId; Field2 to Field5 below
                    // repeat it, each assigning only its own field.
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Field1 = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof java.lang.String){
                        this.Field1 = (String) obj;
                    }
                }
                else if (info.name.equals("Field2"))
                {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Field2 = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof java.lang.String){
                        this.Field2 = (String) obj;
                    }
                }
                else if (info.name.equals("Field3"))
                {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Field3 = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof java.lang.String){
                        this.Field3 = (String) obj;
                    }
                }
                else if (info.name.equals("Field4"))
                {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Field4 = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof java.lang.String){
                        this.Field4 = (String) obj;
                    }
                }
                else if (info.name.equals("Field5"))
                {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Field5 = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof java.lang.String){
                        // As with the other string fields, a Field5 child holding neither a
                        // SoapPrimitive nor a String is skipped, and the loop goes on with the
                        // next child.
                        this.Field5 = (String) obj;
                    }
                }
                else if (info.name.equals("BirthDate"))
                {
                    // obj is a SoapObject 
                    BirthDate = (BKGRequestedFieldOfdateTime) envelope.get(obj, BKGRequestedFieldOfdateTime.class);
                }
            }
        }
    }
}
