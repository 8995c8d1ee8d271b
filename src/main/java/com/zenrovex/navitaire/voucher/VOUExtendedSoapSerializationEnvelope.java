/*
 * Serializes and deserializes SOAP messages with ksoap2 for the voucher data contracts. The static
 * classNames map links each "namespace^^LocalName" key to a VOU class and is shared by every
 * envelope instance. On output, writeProperty uses that map to write xsi:type attributes. On
 * input, get, getSpecificType and GetSoapObject turn parsed SOAP objects into VOU classes by
 * calling their public (Object, VOUExtendedSoapSerializationEnvelope) constructor. Exceptions
 * raised during conversion are printed, and the caller receives null or the unconverted input.
 */
package com.zenrovex.navitaire.voucher;

import com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class VOUExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope 
{

	/**
	 * Defaults to SOAP 1.1, so null values are written with the attribute xsi:null rather than
	 * xsi:nil.
	 */
	public VOUExtendedSoapSerializationEnvelope() 
	{
		this(SoapEnvelope.VER11);
	}

	public VOUExtendedSoapSerializationEnvelope(int version) 
	{
		super(version);
		// With implicit types on, xsi:type is written only when the object's runtime class differs
		// from the declared property type.
		implicitTypes = true;
		setAddAdornments(false);
		
		new VOUMarshalGuid().register(this);
		// Registers ksoap2's MarshalFloat for float, double and decimal values, and VOUMarshalGuid
		// alongside it.
		new MarshalFloat().register(this);
	}
	
	@Override
	protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException 
	{
		// Both a Java null and ksoap2's NullNilElement marker become an empty element carrying
		// nil="true" (SOAP 1.2 and later) or null="true" (earlier versions).
		if (obj == null || obj == SoapPrimitive.NullNilElement) {
			writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
			return;
		}

		// When the base envelope writes obj as a reference it returns true, and nothing more may
		// be written.
		if (writeReferenceObject(writer, obj)) {
			return;
		}

		Object[] qName = getInfo(null, obj);

		// Only non-multiRef properties whose getInfo entry at index 2 is null take this custom
		// path; all others fall back to the inherited writer.
		if (!type.multiRef && qName[2] == null) 
		{
			if (!implicitTypes
					|| (obj.getClass() != type.type && !(obj instanceof Vector) && type.type != String.class))
			{		
				// Prefers the registered contract name: a VOUVoucher maps to
				// ".../Voucher^^Voucher", which is split into its namespace prefix and local name,
				// giving xsi:type="prefix:Voucher".
				String xmlName = VOUHelper.getKeyByValue(classNames, obj.getClass());
				if (xmlName != null)
				{
					String[] typeNS = xmlName.split("\\^\\^");
					String prefix = writer.getPrefix(typeNS[0], true);
					writer.attribute(xsi, TYPE_LABEL, prefix+":"+typeNS[1]);
				}
				else if (type.type instanceof String)
				{
					String nameSpace = writer.getPrefix(xsd, true);
					String typeAttr = (String)type.type;
										
					// A declared type such as "ns^^Foo" supplies both the namespace and the name,
					// while a plain "int" has no "^^" and is written with the xsd prefix as
					// xsd-prefix:int.
					String[] nsAndType = typeAttr.split("\\^\\^");
					if (nsAndType.length == 2)
					{
						nameSpace = writer.getPrefix(nsAndType[0], true);
						typeAttr = nsAndType[1];
					}
					writer.attribute(xsi, TYPE_LABEL, nameSpace + ":" + typeAttr);
				}
				else 
				{
					// Last resort: the property's namespace prefix plus the Java simple class
					// name, which need not match any schema type.
					String prefix = writer.getPrefix(type.namespace, true);
					writer.attribute(xsi, TYPE_LABEL, prefix+":"+obj.getClass().getSimpleName());
				}
			}
		
			// The getInfo entry at index 3 is passed to writeElement as its last argument.
			writeElement(writer, obj, type, qName[3]);
		}
		else
			super.writeProperty(writer, obj, type);
	}
	
	public SoapObject GetExceptionDetail ( Element detailElement, String exceptionElementNS, String exceptionElementName )
	{
		SoapObject exceptionDetail = null;
		// Finds the first child with the given namespace and name; -1 means none was found, and
		// the method then returns null.
		int count = detailElement.indexOf(exceptionElementNS,  exceptionElementName, 0);
		if (count>-1)
		{
			Element exceptionDetailElement = detailElement.getElement(count);
			exceptionDetail = GetSoapObject(exceptionDetailElement);
		}
				
		return exceptionDetail;
	}	
	
	public SoapObject GetSoapObject ( Element element )
	{
		SoapObject obj = null;
		try
		{
			XmlSerializer ser = XmlPullParserFactory.newInstance().newSerializer();
			StringWriter writer = new StringWriter();
			ser.setOutput(writer);
			// Writes the kdom element out as XML text so the pull parser can re-read it; ksoap2's
			// readSerializable works from a parser, not from an Element.
			element.write(ser);
			ser.flush();

			XmlPullParser xpp = new KXmlParser();
			xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			xpp.setInput(new StringReader(writer.toString()));

			// Moves the parser to the element's start tag, which readSerializable expects before
			// it fills obj's properties.
			xpp.nextTag();
			obj = new SoapObject(element.getNamespace(), element.getName());
			readSerializable(xpp, obj);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}
	
	public Object GetHeader ( Element element )	// aka SOAP Header
	{
		Object obj;
		// A header whose first child is text becomes a SoapPrimitive holding that text; any other
		// header is parsed as a SoapObject.
		if (element.getText(0) != null)
			obj = new SoapPrimitive(element.getNamespace(), element.getName(), element.getText(0));
		else
			obj = GetSoapObject(element);
		
		return obj;
	}	
	
	public Object get(Object soap, Class targetClass)
	{
		Object res = null;
		if (soap == null)
			return res;

		try
		{
			// A Vector is handed straight to targetClass's constructor, with no reference
			// resolution or class lookup.
			if (soap instanceof Vector)
			{
				Constructor ctor = targetClass.getConstructor(Object.class, VOUExtendedSoapSerializationEnvelope.class);
				res = ctor.newInstance(soap, this);
			}
			else
			{
				// A reference the base envelope has already resolved is returned as is, without
				// building a new object.
				res = getReference(soap);
				if (res == null)
				{
					if (soap instanceof SoapObject)
					{
						// Asking for SoapObject returns the raw input unchanged.
						if (targetClass == SoapObject.class)
							return soap;

						String key = String.format("%s^^%s", ((SoapObject)soap).getNamespace(), ((SoapObject)soap).getName());
						// A registered namespace^^name overrides the caller's targetClass, so the
						// object is built as the class the message actually names.
						if (classNames.containsKey(key))
							targetClass = classNames.get(key);
					}

					// Building needs a public constructor taking (Object,
					// VOUExtendedSoapSerializationEnvelope). If it is missing, the exception is
					// printed and null is returned.
					Constructor ctor = targetClass.getConstructor(Object.class, VOUExtendedSoapSerializationEnvelope.class);
					res = ctor.newInstance(soap, this);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return res;
	}

	public Object getSpecificType(Object soap)
	{
		// Returns the input unchanged unless it is a SoapObject with a registered key and its
		// constructor succeeds.
		Object res = soap;
		if (soap != null)
		{
			if (soap instanceof SoapObject)
			{
				SoapObject so = (SoapObject)soap;
				String key = so.getNamespace() + "^^" + so.getName();
				
				if (classNames.containsKey(key))
				{
					Class c = classNames.get(key);
					
					try
					{
						Constructor ctor = c.getConstructor(Object.class, VOUExtendedSoapSerializationEnvelope.class);
						res = ctor.newInstance(soap, this);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}

		return res;
	}
	
	public static Object getXSDType ( Object value )
	{
		if ( value == null )
			return null;

		Object cls = value.getClass ();
		// Returns either a String or a Class: Integer 5 gives "int", a VOUVoucher gives its
		// "namespace^^Voucher" key, and an unregistered class such as java.util.Date gives
		// Date.class itself.
		if ( cls.equals ( String.class ) )
			cls = "string";
		else if ( cls.equals ( int.class ) || cls.equals( Integer.class ) )
			cls = "int";
		else if ( cls.equals ( float.class ) || cls.equals( Float.class ) )
			cls = "float";
		else if ( cls.equals ( double.class ) || cls.equals( Double.class ) )
			cls = "double";
		else if ( cls.equals ( BigDecimal.class ) )
			cls = "decimal";
		else if ( cls.equals ( short.class ) || cls.equals( Short.class ) )
			cls = "short";
		else if ( cls.equals ( long.class ) || cls.equals( Long.class ) )
			cls = "long";
		else if ( cls.equals ( boolean.class ) || cls.equals( Boolean.class ) )
			cls = "boolean";
		else 
		{
			String xmlName = VOUHelper.getKeyByValue(classNames, cls);
			if (xmlName != null)
				cls = xmlName;
		}

		return cls;		
	}
	
	protected static final int QNAME_NAMESPACE = 0;
	private static final String TYPE_LABEL				= "type";
	/**
	 * Every new data contract needs an entry here, keyed as namespace + "^^" + local name, or it
	 * will deserialize as a plain SoapObject and serialize without its schema type name.
	 */
	static HashMap<String, Class> classNames = new HashMap<String, Class>();	
	
	static 
	{
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ModifiedMessage",VOUModifiedMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^StateMessage",VOUStateMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^RequestBase",VOURequestBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^SearchString",VOUSearchString.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^InventoryLegKey",VOUInventoryLegKey.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^FlightDesignator",VOUFlightDesignator.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ResponseBase",VOUResponseBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OtherServiceInformation",VOUOtherServiceInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Name",VOUName.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ParentMessageBase",VOUParentMessageBase.class);	
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuanceBatchRequest",VOUVoucherIssuanceBatchRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherTransaction",VOUVoucherTransaction.class);	
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^Voucher",VOUVoucher.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuance",VOUVoucherIssuance.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^FindVoucherRequestData",VOUFindVoucherRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^FindVoucherResponseData",VOUFindVoucherResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^FindVoucherItem",VOUFindVoucherItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^GetVoucherListByDateRequestData", VOUGetVoucherListByDateRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^GetVoucherListByDateResponseData", VOUGetVoucherListByDateResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^GetVoucherByDateItem",VOUGetVoucherByDateItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^GetVoucherInfoRequestData",VOUGetVoucherInfoRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^GetVoucherInfoResponseData",VOUGetVoucherInfoResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOtherServiceInformation",VOUArrayOfOtherServiceInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucherTransaction",VOUArrayOfVoucherTransaction.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucher",VOUArrayOfVoucher.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfFindVoucherItem",VOUArrayOfFindVoucherItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfGetVoucherByDateItem",VOUArrayOfGetVoucherByDateItem.class);
	}
}
