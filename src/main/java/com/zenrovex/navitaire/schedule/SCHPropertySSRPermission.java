/*
 * Carries one SSR permission entry between ksoap2 SOAP objects and typed fields. Parsing walks the
 * children of an incoming SoapObject and sets each field whose element name matches, converting
 * text to Long, Date or enum values. Serialization goes through getPropertyCount, getPropertyInfo
 * and getProperty, which share one eight-slot order that must stay aligned. Dates and the two enum
 * fields travel as text, formatted or parsed through SCHHelper and the enums' own converters.
 */
package com.zenrovex.navitaire.schedule;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AttributeContainer to hold XML attributes and implements KvmSerializable so ksoap2 can
 * read and write the entry by slot index.
 */
public class SCHPropertySSRPermission extends AttributeContainer implements KvmSerializable
{
    public Long CreatedUserID;
    public Date CreatedUTC;
    public Long ModifiedUserID;
    public Date ModifiedUTC;
	/**
	 * Permission and State are read with fromString and written with toString, so each enum must
	 * accept the same text it produces.
	 */
	public SCHEnums.SSRPermission Permission;
    public String SSRCode;
	public SCHEnums.MessageState State;
    public String SSRCodeType;

    /**
     * Creates an entry with every field null; getProperty then returns NullSkip for all eight
     * slots, so none of its content is sent.
     */
    public SCHPropertySSRPermission()
    {
        super();
    }

    /**
     * Fills fields from a parsed SOAP object. A null source gives an all-null entry, and an
     * AttributeContainer that is not a SoapObject is left all-null the same way. Unknown child
     * names are skipped, and a repeated name keeps its last value because the loop assigns in
     * document order.
     */
    public SCHPropertySSRPermission(Object __source, SCHExtendedSoapSerializationEnvelope __envelope)
    {
        super();
        if (__source == null)
        {
            return;
        }
        // The cast runs before the instanceof test, so a source that is not an AttributeContainer
        // throws ClassCastException here.
        AttributeContainer inObj = (AttributeContainer)__source;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("CreatedUserID"))
                {
                    // Only an object whose class is exactly SoapPrimitive is parsed as text; a
                    // Long already decoded by the envelope is taken as is, and any other value
                    // leaves the field null.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Non-numeric text such as "7x" makes the Long constructor throw
                            // NumberFormatException, which escapes the constructor and ends the
                            // parse.
                            this.CreatedUserID = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long)
                    {
                        this.CreatedUserID = (Long)obj;
                    }
                }
                else if (info.name.equals("CreatedUTC"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Text timestamps are parsed by SCHHelper.ConvertFromWebService, the
                            // same helper the property record uses, so both classes read dates
                            // alike.
                            this.CreatedUTC = SCHHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                            this.CreatedUTC = (Date)obj;

                    }
                }
                else if (info.name.equals("ModifiedUserID"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.ModifiedUserID = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long)
                    {
                        this.ModifiedUserID = (Long)obj;
                    }
                }
                else if (info.name.equals("ModifiedUTC"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.ModifiedUTC = SCHHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        this.ModifiedUTC = (Date)obj;
                    }
                }
                else if (info.name.equals("Permission"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Permission text is mapped through SSRPermission.fromString, and the
                            // enum is written back with toString in getProperty slot 4.
                            this.Permission = SCHEnums.SSRPermission.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof SCHEnums.SSRPermission)
                    {
                        this.Permission = (SCHEnums.SSRPermission)obj;
                    }
                }
                else if (info.name.equals("SSRCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.SSRCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.SSRCode = (String)obj;
                    }
                }
                else if (info.name.equals("State"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.State = SCHEnums.MessageState.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof SCHEnums.MessageState)
                    {
                        this.State = (SCHEnums.MessageState)obj;
                    }
                }
                else if (info.name.equals("SSRCodeType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.SSRCodeType = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.SSRCodeType = (String)obj;
                    }
                }
            }
        }
    }

    /**
     * Returns the value ksoap2 writes for slot arg0, in the same order as getPropertyInfo. A null
     * field becomes SoapPrimitive.NullSkip so ksoap2 omits it; dates become formatted text and
     * enums their string form. For example arg0 = 4 with Permission set gives its toString text,
     * arg0 = 4 with Permission unset gives NullSkip, and arg0 = 8 matches no slot and gives null.
     */
    @Override
    public Object getProperty(int arg0)
    {
        return (
            arg0 == 0 ? CreatedUserID != null ? CreatedUserID : SoapPrimitive.NullSkip :
            arg0 == 1 ? CreatedUTC != null ? SCHHelper.getDateTimeFormat().format(CreatedUTC) : SoapPrimitive.NullSkip :
            arg0 == 2 ? ModifiedUserID != null ? ModifiedUserID : SoapPrimitive.NullSkip :
            arg0 == 3 ? ModifiedUTC != null ? SCHHelper.getDateTimeFormat().format(ModifiedUTC) : SoapPrimitive.NullSkip :
            arg0 == 4 ? this.Permission != null ? this.Permission.toString() : SoapPrimitive.NullSkip :
            arg0 == 5 ? SSRCode != null ? SSRCode : SoapPrimitive.NullSkip :
            arg0 == 6 ? this.State != null ? this.State.toString() : SoapPrimitive.NullSkip :
            arg0 == 7 ? SSRCodeType != null ? SSRCodeType : SoapPrimitive.NullSkip :
            null
        );
    }

    /**
     * Must equal the number of slots in getProperty and getPropertyInfo; ksoap2 only visits
     * indices below it.
     */
    @Override
    public int getPropertyCount()
    {
        return 8;
    }

    /**
     * Describes slot indx for ksoap2 with element name, namespace and declared type; names must
     * match those the parsing constructor compares against. Indices outside 0 to 7 leave info
     * unchanged, and the Hashtable argument is not used.
     */
    @Override
    public void getPropertyInfo(int indx, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (indx == 0)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "CreatedUserID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CreatedUTC";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 2)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ModifiedUserID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ModifiedUTC";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 4)
        {
            // Permission is declared a string because getProperty sends the enum's toString text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Permission";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SSRCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "State";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SSRCodeType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
    }

    @Override
    public void setProperty(int index, Object arg1)
    {
    }
}
