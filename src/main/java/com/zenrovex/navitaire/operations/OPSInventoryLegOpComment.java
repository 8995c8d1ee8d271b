/*
 * Represents one operational comment attached to an inventory leg, extending the base message so
 * that its five properties follow the inherited ones. The parsing constructor lets the base read
 * its own elements from the same SoapObject. It then copies the comment's identifiers, text and
 * type into fields, converting text to Long or to an OPSEnums.OpCommentType. getProperty,
 * getPropertyCount and getPropertyInfo expose the fields back to ksoap2 at offsets from
 * super.getPropertyCount(), so all three must use the same offsets.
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
 * class: InventoryLegOpComment
 *  <xs:complexType name="InventoryLegOpComment" >
 *   <xs:complexContent mixed="false">
 *    <xs:extension base="tns:ModifiedMessage" >
 *     <xs:sequence>
 *     <xs:element name="InventoryLegOpCommentID" />
 *     <xs:element name="InventoryLegOpID" />
 *     <xs:element name="CommentText" />
 *     <xs:element name="CommentType" />
 *     <xs:element name="InventoryLegID" />
 *     </xs:sequence>
 *     </xs:extension>
 *   </xs:complexContent>
 *  </xs:complexType>
 */
public class OPSInventoryLegOpComment extends OPSModifiedMessage implements KvmSerializable, Serializable
{
    /**
     * Identifiers are Long and are parsed with new Long(String). Text that is not a decimal long,
     * such as "12a", throws NumberFormatException out of the constructor and leaves the later
     * elements unread.
     */
    public Long InventoryLegOpCommentID;
    public Long InventoryLegOpID;
    public String CommentText;
    /**
     * Read through OPSEnums.OpCommentType.fromString and written back as toString() text under a
     * STRING_CLASS type.
     */
    public OPSEnums.OpCommentType CommentType;
    public Long InventoryLegID;

    public OPSInventoryLegOpComment( )
    {
        super( );
    }

    public OPSInventoryLegOpComment(Object obj, OPSExtendedSoapSerializationEnvelope envelope)
    {
        // The base constructor reads its own elements from obj first; this loop then picks out
        // only the comment's five elements and ignores the rest.
        super(obj, envelope);
        if (obj != null)
        {
            AttributeContainer soapObject = (AttributeContainer) obj;
            if (soapObject instanceof SoapObject)
            {
                SoapObject so = (SoapObject) soapObject;
                int cnt = so.getPropertyCount();
                for (int i = 0; i < cnt; i++)
                {
                    PropertyInfo info = so.getPropertyInfo(i);
                    Object prop = info.getValue();
                    
                    if (info.name.equals("InventoryLegOpCommentID"))
                    {
                        // Exact class comparison: only a plain SoapPrimitive is parsed from text,
                        // and a Long already decoded by the envelope is taken directly.
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.InventoryLegOpCommentID = new Long(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Long) 
                            this.InventoryLegOpCommentID = (Long) prop;
                    }
                    else if (info.name.equals("InventoryLegOpID"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.InventoryLegOpID = new Long(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Long) 
                            this.InventoryLegOpID = (Long) prop;
                    }
                    else if (info.name.equals("CommentText"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.CommentText = j.toString();
                        }
                        else if (prop != null && prop instanceof java.lang.String) 
                            this.CommentText = (String) prop;
                    }
                    else if (info.name.equals("CommentType"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.CommentType = OPSEnums.OpCommentType.fromString(j.toString());
                        }
                        else if (prop != null && prop instanceof OPSEnums.OpCommentType) 
                            this.CommentType = (OPSEnums.OpCommentType) prop;
                    }
                    else if (info.name.equals("InventoryLegID"))
                    {
                        if (prop != null && prop.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
                        {
                            SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) prop;
                            if (j.toString() != null)
                                this.InventoryLegID = new Long(j.toString());
                        }
                        else if (prop != null && prop instanceof java.lang.Long) 
                            this.InventoryLegID = (Long) prop;
                    }
                }
            }
        }
    }
    /**
     * Example: with a base count of 4, index 4 is InventoryLegOpCommentID, 7 is CommentType as
     * text and 8 is InventoryLegID; indices below 4 or above 8 go to the base.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        // this class's properties follow those of the base message
        int i = super.getPropertyCount();
        if (propertyIndex == i + 0)
            return this.InventoryLegOpCommentID != null ? this.InventoryLegOpCommentID : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 1)
            return this.InventoryLegOpID != null ? this.InventoryLegOpID : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 2)
            return this.CommentText != null ? this.CommentText : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 3)
            return this.CommentType != null ? this.CommentType.toString() : SoapPrimitive.NullSkip;
        else if (propertyIndex == i + 4)
            return this.InventoryLegID != null ? this.InventoryLegID : SoapPrimitive.NullSkip;
        else
        {
            return super.getProperty(propertyIndex);
        }
    }

    /**
     * Adds the five comment fields to the base count; a new field needs a matching offset here, in
     * getProperty and in getPropertyInfo.
     */
    @Override
    public int getPropertyCount()
    {
        int i = super.getPropertyCount();
        return i+ 5;
    }

    @Override
    @SuppressWarnings(value = "unchecked")
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        // Offsets match getProperty. The three identifiers are declared LONG_CLASS, while the enum
        // is declared STRING_CLASS to match its text output.
        int i= super.getPropertyCount();
        if (propertyIndex == i+0)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegOpCommentID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+1)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegOpID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CommentText";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CommentType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == i+4)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        // Called for every index, so indices below i are described only by the base.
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
