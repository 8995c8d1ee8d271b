/*
 * Holds one cross-reference record for an inventory leg as a ksoap2 serializable object. A
 * constructor copies the matching child elements of a parsed SoapObject into public fields. The
 * getProperty, getPropertyCount and getPropertyInfo methods expose those same fields back to
 * ksoap2 for writing. The base message's properties come first and this class appends eight more
 * directly after them, so every index here is an offset from super.getPropertyCount(). Parsing
 * accepts either SoapPrimitive text or an already typed value for each element, while output turns
 * null fields into NullSkip and the date into formatted text. The three index-based methods must
 * stay in step with each other.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * class: InventoryLegCrossReference
 *  <xs:complexType name="InventoryLegCrossReference" >
 *   <xs:complexContent mixed="false">
 *    <xs:extension base="tns:ModifiedMessage" >
 *     <xs:sequence>
 *     <xs:element name="InventoryLegKey" />
 *     <xs:element name="XRefNumber" />
 *     <xs:element name="DepartureDate" />
 *     <xs:element name="CarrierCode" />
 *     <xs:element name="FlightNumber" />
 *     <xs:element name="OpSuffix" />
 *     <xs:element name="DepartureStation" />
 *     <xs:element name="ArrivalStation" />
 *     </xs:sequence>
 *     </xs:extension>
 *   </xs:complexContent>
 *  </xs:complexType>
 */
public class OPSInventoryLegCrossReference extends OPSModifiedMessage implements KvmSerializable, Serializable
{
    /**
     * Fields use reference types so that null can stand for an element that was absent from the
     * message; getProperty returns NullSkip for each null field instead of a value.
     */
    public String InventoryLegKey;
    /**
     * Text is parsed with Integer.parseInt, so non-numeric text in the XRefNumber element throws
     * NumberFormatException out of the constructor.
     */
    public Integer XRefNumber;
    /**
     * Read through OPSHelper.ConvertFromWebService and written back as text from
     * OPSHelper.getDateTimeFormat(), so the two helpers must agree on the format for a value to
     * round-trip.
     */
    public Date DepartureDate;
    public String CarrierCode;
    public String FlightNumber;
    public String OpSuffix;
    public String DepartureStation;
    public String ArrivalStation;

    /**
     * Leaves every field null; callers assign the public fields directly before serializing.
     */
    public OPSInventoryLegCrossReference( )
    {
        super( );
    }

    /**
     * The base constructor runs first on the same object, so the base-message fields are filled
     * before this loop looks for this class's own elements.
     */
    public OPSInventoryLegCrossReference(Object obj, OPSExtendedSoapSerializationEnvelope envelope) {
        super(obj, envelope);
        if (obj != null)
        {
            // The cast throws ClassCastException for an argument that is not an
            // AttributeContainer; only a SoapObject is read further, and any other container
            // leaves all fields here null.
            AttributeContainer soapObject = (AttributeContainer) obj;
            if (soapObject instanceof SoapObject)
            {
                SoapObject so = (SoapObject) soapObject;
                int cnt = so.getPropertyCount();
                // Walks every child property in document order; names not listed below are
                // ignored, and if a name repeats, the later value overwrites the earlier one.
                for (int i = 0; i < cnt; i++)
                {
                    PropertyInfo info = so.getPropertyInfo(i);
                    Object prop = info.getValue();
                    
                    if (info.name.equals("InventoryLegKey"))
                    {
                        // The getClass() equality matches only SoapPrimitive itself, not a
                        // subclass; a subclass instance is not a String either, so it is skipped
                        // and the field keeps its previous value.
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            // A primitive whose text is null is passed over, leaving the field
                            // unchanged.
                            if (j.toString() != null)
                                this.InventoryLegKey = j.toString();
                        }
                        else if (prop != null && prop instanceof java.lang.String) 
                            this.InventoryLegKey = (String) prop;
                    }
                    else if (info.name.equals("XRefNumber"))
                    {
                        // Example: the text "42" gives 42, but "4x" throws NumberFormatException
                        // and ends the whole constructor, so elements after it are never read.
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.XRefNumber = Integer.parseInt(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Integer) 
                            this.XRefNumber = (Integer) prop;
                    }
                    else if (info.name.equals("DepartureDate"))
                    {
                        // Text goes through the helper's converter; a Date that the envelope has
                        // already deserialized is stored as is.
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.DepartureDate = OPSHelper.ConvertFromWebService(j.toString());
                        }
                        else if (prop != null && prop instanceof java.util.Date) 
                            this.DepartureDate = (Date) prop;
                    }
                    else if (info.name.equals("CarrierCode"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.CarrierCode = j.toString();
                        }
                        else if (prop != null && prop instanceof java.lang.String) 
                            this.CarrierCode = (String) prop;
                    }
                    else if (info.name.equals("FlightNumber"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.FlightNumber = j.toString();
                        }
                        else if (prop != null && prop instanceof java.lang.String) 
                            this.FlightNumber = (String) prop;
                    }
                    else if (info.name.equals("OpSuffix"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.OpSuffix = j.toString();
                        }
                        else if (prop != null && prop instanceof java.lang.String) 
                            this.OpSuffix = (String) prop;
                    }
                    else if (info.name.equals("DepartureStation"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.DepartureStation = j.toString();
                        }
                        else if (prop != null && prop instanceof java.lang.String) 
                            this.DepartureStation = (String) prop;
                    }
                    else if (info.name.equals("ArrivalStation"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.ArrivalStation = j.toString();
                        }
                        else if (prop != null && prop instanceof java.lang.String) 
                            this.ArrivalStation = (String) prop;
                    }
                }
            }
        }
    }
    /**
     * Indices below the base count are answered by the base, and from there on the offset picks a
     * field. Example: if the base reports 3 properties, index 3 is InventoryLegKey, 4 is
     * XRefNumber, 5 is DepartureDate as formatted text and 10 is ArrivalStation, while 11 and
     * above fall through to super.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        // this class's properties follow those of the base message
        int i = super.getPropertyCount();
        if (propertyIndex == i + 0)
            return this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 1)
            return this.XRefNumber != null ? this.XRefNumber : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 2)
            return this.DepartureDate != null ? OPSHelper.getDateTimeFormat().format(this.DepartureDate) : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 3)
            return this.CarrierCode != null ? this.CarrierCode : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 4)
            return this.FlightNumber != null ? this.FlightNumber : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 5)
            return this.OpSuffix != null ? this.OpSuffix : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 6)
            return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 7)
            return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
        else
        {
            return super.getProperty(propertyIndex);
        }
    }

    /**
     * Eight is the number of fields this class appends; it must equal the highest offset used in
     * getProperty and getPropertyInfo plus one, because callers walk indices from 0 up to this
     * count minus one.
     */
    @Override
    public int getPropertyCount()
    {
        int i = super.getPropertyCount();
        return i + 8;
    }

    /**
     * Fills in the type, name and namespace for this class's eight offsets. DepartureDate is
     * declared STRING_CLASS because getProperty hands it out as formatted text rather than as a
     * Date.
     */
    @Override
    @SuppressWarnings(value = "unchecked")
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        int i = super.getPropertyCount();
        if (propertyIndex == i+0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "InventoryLegKey";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "XRefNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OpSuffix";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        // Reached for every index, including this class's own. For indices below i, only the base
        // describes the property, since none of the offset checks above match.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

	/**
	 * Has no effect; values reach this object only through the parsing constructor or by assigning
	 * the public fields.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
