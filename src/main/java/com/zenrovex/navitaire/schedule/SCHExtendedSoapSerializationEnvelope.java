/*
 * Extends the SOAP serialization envelope with a static registry, shared by every instance, that
 * ties each XML type, keyed as namespace plus "^^" plus local name, to the Java class that reads
 * it. On output, writeProperty consults the registry to emit an xsi:type naming the registered XML
 * type. On input, get and getSpecificType look the incoming SoapObject up in the same registry and
 * build the class through its public (Object, envelope) constructor. GetExceptionDetail,
 * GetSoapObject and GetHeader turn raw DOM elements from faults or headers into SoapObject or
 * SoapPrimitive values by writing them out as text and reparsing them.
 */
package com.zenrovex.navitaire.schedule;

import com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class SCHExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope {

	protected static final int QNAME_NAMESPACE = 0;
	private static final String TYPE_LABEL = "type";
	// maps "namespace^^xmlName" to the class that deserializes it
	static HashMap<String, Class> classNames = new HashMap<String, Class>();
	static {
		
		// Each class added here needs a public constructor taking (Object,
		// SCHExtendedSoapSerializationEnvelope), because get and getSpecificType call exactly that
		// constructor; an unregistered type is read as the class the caller asks for and written
		// with a fallback type name.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^FlightDesignator", SCHFlightDesignator.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^BuildAURequestData", SCHBuildAURequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^BuildAUFlightSpecification", SCHBuildAUFlightSpecification.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^BuildAUClassSpecification", SCHBuildAUClassSpecification.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^BuildAUNestSpecification", SCHBuildAUNestSpecification.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^BuildAULegSpecification", SCHBuildAULegSpecification.class);
		
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^BuildAUResponseData", SCHBuildAUResponseData.class);
		
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^PropertyType", SCHPropertyType.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^Property", SCHProperty.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^PropertySSRPermission", SCHPropertySSRPermission.class);

		// Array wrappers need their own entries so getSpecificType rebuilds a wrapper element as
		// its list class instead of returning the SoapObject unchanged.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^ArrayOfBuildAUFlightSpecification", SCHArrayOfBuildAUFlightSpecification.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^ArrayOfBuildAUClassSpecification", SCHArrayOfBuildAUClassSpecification.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^ArrayOfBuildAUNestSpecification", SCHArrayOfBuildAUNestSpecification.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^ArrayOfBuildAULegSpecification", SCHArrayOfBuildAULegSpecification.class);
		
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^ArrayOfPropertyType", SCHArrayOfPropertyType.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^ArrayOfProperty", SCHArrayOfProperty.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Schedule^^ArrayOfPropertySSRPermission", SCHArrayOfPropertySSRPermission.class);

	
	}

	public SCHExtendedSoapSerializationEnvelope() {
		this(VER11);
		
	}

	/**
	 * Creates an instance and sets the soap version accordingly.
	 * 
	 * @param version
	 *            the soap version to use.
	 */
	public SCHExtendedSoapSerializationEnvelope(int version) {
		super(version);

		// With implicit types on, writeProperty adds xsi:type only when a value's class differs
		// from the declared property type.
		this.implicitTypes = true;
		setAddAdornments(false);
		new SCHMarshalGuid().register(this);

		new MarshalFloat().register(this);
		
	}

	/**
	 * Null and NullNilElement become a nil marker instead of content; multi-ref properties and
	 * values whose type info has a third entry go to the base class, and everything else goes
	 * through the xsi:type logic below.
	 */
	@Override
	protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type)
			throws IOException {
		if (obj == null || obj == SoapPrimitive.NullNilElement) {
			writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
		} else {
			if (writeReferenceObject(writer, obj))
				return;

			Object[] qName = getInfo(null, obj);

			if (!type.multiRef && qName[2] == null) {
				// The type attribute is skipped when implicit typing is on and the value's class
				// equals the declared type, the value is a Vector, or the declared type is String;
				// e.g. an Integer in a property declared INTEGER_CLASS gets no attribute.
				if (!implicitTypes
						|| (obj.getClass() != type.type
								&& !(obj instanceof Vector) && type.type != String.class)) {
					String key = SCHHelper.getKeyByValue(classNames,obj.getClass());
					
					if(key != null)
					{
						// The key splits into namespace and local name; e.g. the
						// BuildAURequestData entry gives the prefix bound to the Schedule
						// namespace, declared if not yet bound, and the value
						// prefix:BuildAURequestData.
						String[] mapping = key.split("\\^\\^");
						
						String prefix = writer.getPrefix(mapping[0], true);
						writer.attribute(xsi, TYPE_LABEL, prefix + ":" + mapping[1]);
					}
					else
					{	
						// A String type may be in the "namespace^^name" form that getXSDType
						// returns for registered classes; a bare name such as "int" splits into
						// one part and is written with the xsd prefix as prefix:int.
						if (type.type instanceof String) {
							String prefix = writer.getPrefix(xsd, true);
							String xsd = (String) type.type;
							String[] mapping = xsd.split("\\^\\^");
							if(mapping.length == 2)
							{
								prefix = writer.getPrefix(mapping[0], true);
								xsd = mapping[1];
							}
							writer.attribute(xsi, TYPE_LABEL, prefix + ":"
									+ xsd);
						} else {
							// Last resort: the class's simple name, prefixed for the property's
							// own namespace.
							String prefix = writer.getPrefix(type.namespace, true);
							writer.attribute(xsi, TYPE_LABEL, prefix + ":"
									+ obj.getClass().getSimpleName());
						} 
					}
				}
				writeElement(writer, obj, type, qName[3]);
			} else {
				super.writeProperty(writer, obj, type);
			}
		}
	}
	
	/**
	 * Returns the first child with the given namespace and name reparsed as a SoapObject, or null
	 * when no such child exists or reparsing fails.
	 */
	public SoapObject GetExceptionDetail(Element detailElement, String exceptionElementNS, String exceptionElementName) {
		
		SoapObject retVal = null;
		int propIdx = detailElement.indexOf(exceptionElementNS, exceptionElementName, 0);
		
		if(propIdx > -1) {
			Element errorElement = detailElement.getElement(propIdx);
			retVal = GetSoapObject(errorElement);		
		}
		
		return retVal;
	}
	
	/**
	 * Serializes the element to a string and reads it back with a namespace-aware pull parser, so
	 * readSerializable can fill a SoapObject named after the element.
	 */
	public SoapObject GetSoapObject(Element detailElement) {
	
		SoapObject retVal = null;	
		try {
			
			XmlSerializer xmlSerializer = XmlPullParserFactory.newInstance().newSerializer();
			StringWriter stringWriter = new StringWriter();
			xmlSerializer.setOutput(stringWriter);
			detailElement.write(xmlSerializer);
			xmlSerializer.flush();

			XmlPullParser xpp = new KXmlParser();
			xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			xpp.setInput(new StringReader(stringWriter.toString()));
			xpp.nextTag();

			SoapObject errorSoapObject = new SoapObject(detailElement.getNamespace(),
					detailElement.getName());
			readSerializable(xpp, errorSoapObject);

			retVal = errorSoapObject;
			
		}
		catch(Exception e) {
			
			// Any serializer or parser failure is printed and null is returned instead of an
			// exception.
			e.printStackTrace();
			
		}
		
		return retVal;
	}
	
	/**
	 * An element whose first child is text becomes a SoapPrimitive holding that text; any other
	 * element is reparsed into a SoapObject, which is null if reparsing fails.
	 */
	public Object GetHeader(Element detailElement) {
		
		Object retVal;
	
		if(detailElement.getText(0) != null) {
			
			retVal = new SoapPrimitive(detailElement.getNamespace(), detailElement.getName(), detailElement.getText(0));
			
		}
		else {
			
			retVal = GetSoapObject(detailElement);
			
		}
		
		return retVal;
		
	}

	/**
	 * Builds cl, or a more specific registered class, from a deserialized value; null input gives
	 * null, and any reflection failure is printed and also gives null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object get(Object soap, Class cl) {
		Object obj = null;
		// resolves the concrete class from the registered XML names
		try {
			if (soap == null) {
				return null;
			} else {
				Object tt = null;
				// Vector input bypasses the reference lookup and the registry and goes straight to
				// cl's (Object, envelope) constructor.
				if (soap instanceof Vector) {
					Constructor ctor = cl.getConstructor(Object.class,
							SCHExtendedSoapSerializationEnvelope.class);
					return ctor.newInstance(soap, this);
				} else {
					if ((tt = this.getReference(soap)) != null) {
						return tt;
					}

					Class objClass = cl;
					if (soap instanceof SoapObject) {
						
						if(cl == SoapObject.class)
							return soap; 
						
						// The element's own namespace and name override cl: a SoapObject named
						// BuildAUResponseData in the Schedule namespace yields an
						// SCHBuildAUResponseData even when cl is a broader type.
						String key = String.format("%s^^%s", ((SoapObject) soap).getNamespace(), ((SoapObject) soap).getName());
						if (classNames.containsKey(key))
							objClass = classNames.get(key);
					}
					Constructor ctor = objClass.getConstructor(
							Object.class, SCHExtendedSoapSerializationEnvelope.class);
					obj = ctor.newInstance(soap, this);

				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}
	
	/**
	 * Converts only a SoapObject whose namespace and name are registered; any other value comes
	 * back unchanged, and a failing constructor is printed and also leaves the input returned
	 * unchanged.
	 */
	public Object getSpecificType(Object soap) {
		Object obj = soap;
		// converts a SoapObject to its registered class, if any
		try {
			if (soap == null) {
				obj = null;
			} else if (soap instanceof SoapObject) {
				
					SoapObject soapObject = (SoapObject) soap;
					String key = soapObject.getNamespace() + "^^" + soapObject.getName();
				
					Class cl = null;
					if (classNames.containsKey(key)) {
						cl = classNames.get(key);
						Constructor ctor = cl.getConstructor(Object.class, SCHExtendedSoapSerializationEnvelope.class);
						obj = ctor.newInstance(soapObject, this);
					}

			}			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}
	
	/**
	 * Boxed numbers, strings and booleans map to XSD names such as "int", registered classes to
	 * their "namespace^^name" key, and any other class comes back as the Class object itself; null
	 * gives null.
	 */
	public static Object getXSDType(Object o) {
		Object result;
		if (o == null) {
			result = null;
		} else {
			Class cls = o.getClass();

			if (cls.equals(String.class)) {
				result = "string";
			} else if (cls.equals(int.class) || cls.equals(Integer.class)) {
				result = "int";
			} else if (cls.equals(float.class) || cls.equals(Float.class)) {
				result = "float";
			} else if (cls.equals(double.class) || cls.equals(Double.class)) {
				result = "double";
			} else if (cls.equals(BigDecimal.class)) {
				result = "decimal";
			} else if (cls.equals(short.class) || cls.equals(Short.class)) {
				result = "short";
			} else if (cls.equals(long.class) || cls.equals(Long.class)) {
				result = "long";
			} else if (cls.equals(boolean.class) || cls.equals(Boolean.class)) {
				result = "boolean";
			} else {
				
				// custom types map to their registered XML name, otherwise the class itself
				String key = SCHHelper.getKeyByValue(classNames,cls);
				if(key != null)
				{
					result = key;
				}
				else
				{
					result = cls;
				}		
			}
		}

		return result;
	}

}
