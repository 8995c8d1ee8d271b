/*
 * Carries the fly-ahead and move limits for an inventory leg as a standalone ksoap2 object with
 * nine properties at fixed indices 0 to 8. It extends AttributeContainer directly instead of the
 * base message, so there is no inherited offset and there are no base properties. The parsing
 * constructor copies matching child elements of a SoapObject into typed fields, converting text to
 * Integer, Boolean or an OPSEnums value. getProperty, getPropertyCount and getPropertyInfo report
 * the same fields back for output, and each field's index must be the same in all three methods.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * class: InventoryLegMoveControls 
 *  <xs:complexType name="InventoryLegMoveControls" >
 *     <xs:sequence>
 *     <xs:element name="FlyAheadArriveAfterMin" />
 *     <xs:element name="FlyAheadAvailableAsCandidate" />
 *     <xs:element name="FlyAheadDepartAfterMin" />
 *     <xs:element name="FlyAheadDepartBeforeMin" />
 *     <xs:element name="FlyAheadMustBeSameJourneyType" />
 *     <xs:element name="FlyAheadOfferStatus" />
 *     <xs:element name="FlyAheadSoldThresholdPercent" />
 *     <xs:element name="MoveBackDays" />
 *     <xs:element name="MoveOutDays" />
 *     </xs:sequence>
 *  </xs:complexType>
 */
public class OPSInventoryLegMoveControls extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Minute and day limits are kept as Integer so that null can mark an absent element. Parsing
     * uses Integer.parseInt, which throws NumberFormatException on non-numeric text or on a value
     * outside the int range.
     */
    public Integer FlyAheadArriveAfterMin;
    /**
     * Built with new Boolean(String), which yields true only for the text "true" in any letter
     * case; any other text, such as "1" or "yes", becomes false instead of failing.
     */
    public Boolean FlyAheadAvailableAsCandidate;
    public Integer FlyAheadDepartAfterMin;
    public Integer FlyAheadDepartBeforeMin;
    public Boolean FlyAheadMustBeSameJourneyType;
    /**
     * Stored under this name, but read from and written as the element FlyAheadOfferStatus.
     */
    public OPSEnums.FlyAheadOfferStatus FlyAheadOfferStatus_2;
    public Integer FlyAheadSoldThresholdPercent;
    public Integer MoveBackDays;
    public Integer MoveOutDays;

    /**
     * Leaves all nine fields null, so getProperty returns NullSkip for each of them until they are
     * assigned.
     */
    public OPSInventoryLegMoveControls()
    {
        super();
    }

    /**
     * Starts from an empty container and fills fields only from a SoapObject argument. A null
     * argument leaves every field null, and an object that is not an AttributeContainer makes the
     * cast below throw ClassCastException.
     */
    public OPSInventoryLegMoveControls(Object obj, OPSExtendedSoapSerializationEnvelope envelope) 
    {
        super();
        if (obj != null)
        {
            AttributeContainer soapObject = (AttributeContainer) obj;
            if (soapObject instanceof SoapObject)
            {
                SoapObject so = (SoapObject) soapObject;
                int cnt = so.getPropertyCount();
                // Each child is matched by its exact element name; unknown names are skipped, and
                // a repeated name overwrites the earlier value.
                for (int i = 0; i < cnt; i++)
                {
                    PropertyInfo info = so.getPropertyInfo(i);
                    Object prop = info.getValue();

                    if (info.name.equals("FlyAheadArriveAfterMin"))
                    {
                        // Only an exact SoapPrimitive is parsed from text. Otherwise an already
                        // boxed Integer is taken as is, and anything else leaves the field
                        // unchanged.
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            // A parse failure here propagates out of the constructor, so the
                            // remaining elements are not read.
                            if (j.toString() != null)
                                this.FlyAheadArriveAfterMin = Integer.parseInt(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Integer) 
                            this.FlyAheadArriveAfterMin = (Integer) prop;
                    }
                    else if (info.name.equals("FlyAheadAvailableAsCandidate"))
                    {
                        // Example: the text "TRUE" gives true, while "false" or "0" gives false.
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.FlyAheadAvailableAsCandidate = new Boolean(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Boolean) 
                            this.FlyAheadAvailableAsCandidate = (Boolean) prop;
                    }
                    else if (info.name.equals("FlyAheadDepartAfterMin"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.FlyAheadDepartAfterMin = Integer.parseInt(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Integer) 
                            this.FlyAheadDepartAfterMin = (Integer) prop;
                    }
                    else if (info.name.equals("FlyAheadDepartBeforeMin"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.FlyAheadDepartBeforeMin = Integer.parseInt(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Integer) 
                            this.FlyAheadDepartBeforeMin = (Integer) prop;
                    }
                    else if (info.name.equals("FlyAheadMustBeSameJourneyType"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.FlyAheadMustBeSameJourneyType = new Boolean(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Boolean) 
                            this.FlyAheadMustBeSameJourneyType = (Boolean) prop;
                    }
                    else if (info.name.equals("FlyAheadOfferStatus"))
                    {
                        // Text is mapped through OPSEnums.FlyAheadOfferStatus.fromString, and an
                        // enum instance already decoded by the envelope is stored directly.
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.FlyAheadOfferStatus_2 = OPSEnums.FlyAheadOfferStatus.fromString(j.toString());
                        }
                        else if (prop != null && prop instanceof OPSEnums.FlyAheadOfferStatus) 
                            this.FlyAheadOfferStatus_2 = (OPSEnums.FlyAheadOfferStatus) prop;
                    }
                    else if (info.name.equals("FlyAheadSoldThresholdPercent"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.FlyAheadSoldThresholdPercent = Integer.parseInt(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Integer) 
                            this.FlyAheadSoldThresholdPercent = (Integer) prop;
                    }
                    else if (info.name.equals("MoveBackDays"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.MoveBackDays = Integer.parseInt(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Integer) 
                            this.MoveBackDays = (Integer) prop;
                    }
                    else if (info.name.equals("MoveOutDays"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.MoveOutDays = Integer.parseInt(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Integer) 
                            this.MoveOutDays = (Integer) prop;
                    }
                }
            }
        }
    }
    /**
     * Maps fixed indices 0 to 8 to fields in schema order. A null field yields NullSkip, the enum
     * is handed out as its toString() text, and any other index returns null. Example: index 5
     * with FlyAheadOfferStatus_2 set returns its string form, while index 9 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0)
            return this.FlyAheadArriveAfterMin != null ? this.FlyAheadArriveAfterMin : SoapPrimitive.NullSkip;
        else if (propertyIndex == 1)
            return this.FlyAheadAvailableAsCandidate != null ? this.FlyAheadAvailableAsCandidate : SoapPrimitive.NullSkip;
        else if (propertyIndex == 2)
            return this.FlyAheadDepartAfterMin != null ? this.FlyAheadDepartAfterMin : SoapPrimitive.NullSkip;
        else if (propertyIndex == 3)
            return this.FlyAheadDepartBeforeMin != null ? this.FlyAheadDepartBeforeMin : SoapPrimitive.NullSkip;
        else if (propertyIndex == 4)
            return this.FlyAheadMustBeSameJourneyType != null ? this.FlyAheadMustBeSameJourneyType : SoapPrimitive.NullSkip;
        else if (propertyIndex == 5)
            return this.FlyAheadOfferStatus_2 != null ? this.FlyAheadOfferStatus_2.toString() : SoapPrimitive.NullSkip;
        else if (propertyIndex == 6)
            return this.FlyAheadSoldThresholdPercent != null ? this.FlyAheadSoldThresholdPercent : SoapPrimitive.NullSkip;
        else if (propertyIndex == 7)
            return this.MoveBackDays != null ? this.MoveBackDays : SoapPrimitive.NullSkip;
        else if (propertyIndex == 8)
            return this.MoveOutDays != null ? this.MoveOutDays : SoapPrimitive.NullSkip;
        else
            return null;
    }

    /**
     * Fixed at nine because no base class adds properties; it must equal the number of indices
     * handled in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount()
    {
        return 9;
    }

    /**
     * Describes each index with its element name, the shared namespace and a type.
     * FlyAheadOfferStatus is typed STRING_CLASS to match the text that getProperty returns for it.
     * An index outside 0 to 8 leaves info as it was, since no base is consulted.
     */
    @Override
    @SuppressWarnings(value = "unchecked")
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FlyAheadArriveAfterMin";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "FlyAheadAvailableAsCandidate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FlyAheadDepartAfterMin";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FlyAheadDepartBeforeMin";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 4)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "FlyAheadMustBeSameJourneyType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlyAheadOfferStatus";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 6)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FlyAheadSoldThresholdPercent";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 7)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MoveBackDays";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 8)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MoveOutDays";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

	/**
	 * Has no effect; values reach this object only through the parsing constructor or by assigning
	 * the public fields.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) 
	{
	}

}
