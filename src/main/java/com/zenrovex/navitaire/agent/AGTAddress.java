/*
 * Maps a postal address between a ksoap2 SOAP tree and seven string fields, layered over the
 * properties of the AGTParentMessageBase base. Reading happens once in the parsing constructor,
 * which lets the base read first and then copies each child element whose name matches a field.
 * Writing goes through getPropertyCount, getPropertyInfo and getProperty, which place these seven
 * fields at the indices right after the base's, in one fixed order. All fields are plain text, so
 * no value is parsed or converted either way.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTAddress      extends  AGTParentMessageBase   implements KvmSerializable, Serializable  
{
	
	/**
	 * AddressLine1 to AddressLine3 go out at offsets 0, 1 and 2, the order getProperty and
	 * getPropertyInfo both assume.
	 */
	public String AddressLine1;
	public String AddressLine2;
	public String AddressLine3;
	public String City;
	public String ProvinceState;
	public String PostalCode;
	public String CountryCode;


   /**
    * Builds an address by hand; fields left null are not written.
    */
   public AGTAddress()
   {
   }


@SuppressWarnings("rawtypes")
   public AGTAddress(Object myObject, AGTExtendedSoapSerializationEnvelope envelope)
   {
       // The base reads its own elements from the same object before the null check, so it also
       // sees a null input.
       super(myObject, envelope);
       if (myObject == null) return;

       // Anything that is not an AttributeContainer throws ClassCastException here; a container
       // that is not a SoapObject leaves every field null.
       AttributeContainer soap =  (AttributeContainer)myObject;
       SoapObject inObj = null;
       if (soap instanceof SoapObject)
       {
           inObj = (SoapObject)soap;
           int count = inObj.getPropertyCount();
           // Children are matched by name alone; unknown names are ignored, and a name seen twice
           // keeps the later value.
           for (int i = 0; i < count; i += 1)
           {
               PropertyInfo prop = inObj.getPropertyInfo(i);
               Object obj = prop.getValue();
               if (prop.name.equals("AddressLine1"))
               {
                   // Only an exact SoapPrimitive takes this branch, its text copied as is; a plain
                   // String value is taken by the branch below, and other types leave the field
                   // unchanged.
                   if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if (j.toString() != null)
                       {
                           this.AddressLine1 = j.toString();
                       }
                   }
                   else if (obj != null && obj instanceof String )
                   {
                       this.AddressLine1 = (String)obj;
                   }
               }
               else if (prop.name.equals("AddressLine2"))
               {
                   if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if (j.toString() != null)
                       {
                           this.AddressLine2 = j.toString();
                       }
                   }
                   else if (obj != null && obj instanceof String )
                   {
                       this.AddressLine2 = (String)obj;
                   }
               }
               else if (prop.name.equals("AddressLine3"))
               {
                   if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if (j.toString() != null)
                       {
                           this.AddressLine3 = j.toString();
                       }
                   }
                   else if (obj != null && obj instanceof String )
                   {
                       this.AddressLine3 = (String)obj;
                   }
               }
               else if (prop.name.equals("City"))
               {
                   if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if (j.toString() != null)
                       {
                           this.City = j.toString();
                       }
                   }
                   else if (obj != null && obj instanceof String )
                   {
                       this.City = (String)obj;
                   }
               }
               else if (prop.name.equals("ProvinceState"))
               {
                   if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if (j.toString() != null)
                       {
                           this.ProvinceState = j.toString();
                       }
                   }
                   else if (obj != null && obj instanceof String )
                   {
                       this.ProvinceState = (String)obj;
                   }
               }
               else if (prop.name.equals("PostalCode"))
               {
                   if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if (j.toString() != null)
                       {
                           this.PostalCode = j.toString();
                       }
                   }
                   else if (obj != null && obj instanceof String )
                   {
                       this.PostalCode = (String)obj;
                   }
               }
               else if (prop.name.equals("CountryCode"))
               {
                   if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                   {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if (j.toString() != null)
                       {
                           this.CountryCode = j.toString();
                       }
                   }
                   else if (obj != null && obj instanceof String )
                   {
                       this.CountryCode = (String)obj;
                   }
               }
           }
       }
   }

   @Override
   public Object getProperty(int propertyIndex)
   {
       // The seven fields sit right after the base's count; with a base of 2 properties,
       // AddressLine1 is index 2 and CountryCode index 8.
       int count = super.getPropertyCount();
       if (propertyIndex == count + 0)
       {
           // SoapPrimitive.NullSkip replaces null so the ksoap2 writer leaves an unset field out
           // rather than writing an empty element.
           return this.AddressLine1 != null ? this.AddressLine1 : SoapPrimitive.NullSkip;
       }
       if (propertyIndex == count + 1)
       {
           return this.AddressLine2 != null ? this.AddressLine2 : SoapPrimitive.NullSkip;
       }
       if (propertyIndex == count + 2)
       {
           return this.AddressLine3 != null ? this.AddressLine3 : SoapPrimitive.NullSkip;
       }
       if (propertyIndex == count + 3)
       {
           return this.City != null ? this.City : SoapPrimitive.NullSkip;
       }
       if (propertyIndex == count + 4)
       {
           return this.ProvinceState != null ? this.ProvinceState : SoapPrimitive.NullSkip;
       }
       if (propertyIndex == count + 5)
       {
           return this.PostalCode != null ? this.PostalCode : SoapPrimitive.NullSkip;
       }
       if (propertyIndex == count + 6)
       {
           return this.CountryCode != null ? this.CountryCode : SoapPrimitive.NullSkip;
       }
   	// Indices outside this class's seven go to the base.
   	return super.getProperty(propertyIndex);
   }

   @Override
   public int getPropertyCount()
   {
       // Seven matches the number of index branches in getProperty and getPropertyInfo; the three
       // must change together.
       return super.getPropertyCount() + 7;
   }

   @SuppressWarnings("rawtypes")
   @Override
   public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
   {
       // Same offset as getProperty, so each name here describes the value getProperty returns at
       // that index.
       int count = super.getPropertyCount();
       // Every field is declared STRING_CLASS, in line with getProperty returning the stored
       // strings unchanged.
       if (propertyIndex == count + 0) { info.type = PropertyInfo.STRING_CLASS;info.name = "AddressLine1";
       info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common"; }
       if (propertyIndex == count + 1) { info.type = PropertyInfo.STRING_CLASS;info.name = "AddressLine2";
       info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common"; }
       if (propertyIndex == count + 2) { info.type = PropertyInfo.STRING_CLASS;info.name = "AddressLine3";
       info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common"; }
       if (propertyIndex == count + 3) { info.type = PropertyInfo.STRING_CLASS;info.name = "City";
       info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common"; }
       if (propertyIndex == count + 4) { info.type = PropertyInfo.STRING_CLASS;info.name = "ProvinceState";
       info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common"; }
       if (propertyIndex == count + 5) { info.type = PropertyInfo.STRING_CLASS;info.name = "PostalCode";
       info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common"; }
       if (propertyIndex == count + 6) { info.type = PropertyInfo.STRING_CLASS;info.name = "CountryCode";
       info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common"; }
       // Runs after the branches above for every index, so whatever the base sets in info is
       // applied last.
       super.getPropertyInfo(propertyIndex, arg1, info);
   }

   /**
    * Values are taken only by the parsing constructor; this method stores nothing.
    */
   @Override
   public void setProperty(int arg0, Object arg1)
   {
   }

}
