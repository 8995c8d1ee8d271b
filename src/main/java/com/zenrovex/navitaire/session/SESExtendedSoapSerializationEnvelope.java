package com.zenrovex.navitaire.session;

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
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Envelope that maps XML types to SES classes, both when reading responses and when writing
 * xsi:type attributes.
 */
public class SESExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope
{
	/**
	 * Each key is a namespace and a type name joined by "^^", for example the Session namespace +
	 * "^^LogonRequestData" maps to SESLogonRequestData. get, getSpecificType and writeProperty
	 * build or split keys in this form, so the separator must not change.
	 */
	static HashMap<String, Class> classNames = new HashMap<String, Class>();
	
	static {
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Session^^LogonRequestData", SESLogonRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Session^^TokenRequest", SESTokenRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Session^^TransferSessionResponseData", SESTransferSessionResponseData.class);
	}
	
	public SESExtendedSoapSerializationEnvelope() {
		this(SoapEnvelope.VER11);
	}

	public SESExtendedSoapSerializationEnvelope(int version) 
	{
		super(version);
		// With implicitTypes on, writeProperty leaves out xsi:type whenever the runtime class
		// matches the declared type.
		implicitTypes = true;
		setAddAdornments(false);
		// Marshals are registered per instance, so only envelopes built through this constructor
		// get them.
		new SESMarshalGuid().register(this);
		new MarshalFloat().register(this);
	}

	protected static final int QNAME_NAMESPACE = 0;	
	final private static String TYPE_LABEL = "type";
	
	@SuppressWarnings("unchecked")
	@Override	
	protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException
	{
		// Both null and the NullNilElement marker produce only a nil attribute and no content.
		// SOAP 1.2 and later write "nil"; older versions write "null".
		if (obj == null || obj == SoapPrimitive.NullNilElement)
		{
			writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
			return;
		}
		if(writeReferenceObject(writer,obj)) return;
		
		Object[] qName = getInfo(null, obj);	
		// A multiRef property, or an object whose getInfo result has slot 2 set, is written by the
		// base implementation unchanged.
		if (type.multiRef || qName[2] != null) {
			super.writeProperty(writer, obj, type);
		}
		else {			
			// xsi:type is added when implicit types are off, or when the runtime class differs
			// from the declared one, the value is not a Vector, and the declared type is not
			// String.
			if (!implicitTypes || (obj.getClass() != type.type && !(obj instanceof Vector) && type.type != String.class))
			{				
				// A registered class comes first. For example, SESTokenRequest is written as
				// prefix:TokenRequest in the Session namespace.
				String xmlName = SESHelper.getKeyByValue(classNames, obj.getClass());
				if (xmlName != null)
				{
					String[] parts = xmlName.split("\\^\\^");
					String prefix = writer.getPrefix(parts[0], true);  
					writer.attribute(xsi, TYPE_LABEL , prefix + ":" + parts[1]);
				}
				else if (type.type instanceof String) {//normal SoapPrimitive
					String url = writer.getPrefix(xsd, true);
					String myType = (String)type.type;
					String[] parts = myType.split("\\^\\^");
					if (parts.length == 2) {//namespace is specified
						url = writer.getPrefix(parts[0], true);
						myType = parts[1];
					}
					writer.attribute(xsi, TYPE_LABEL , url + ":" + myType);
				}
				else {	
					// Last resort: the Java simple class name, in the property's namespace.
					String ns = type.namespace;
					String prefix = writer.getPrefix(ns, true);  
					writer.attribute(xsi, TYPE_LABEL , prefix + ":" + obj.getClass().getSimpleName());
				}
			}
			writeElement(writer, obj, type, qName[3]);
		}
	}
	
	/**
	 * Returns null when no child matches the namespace and name.
	 */
	public SoapObject GetExceptionDetail(Element e, String namespace, String name) {
		SoapObject so = null;
		int index = e.indexOf(namespace, name, 0);
		if (index >-1) {
			Element element = e.getElement(index);
			so = GetSoapObject(element);
		}
		return so;
	}
	
	/**
	 * Writes the element out as text and parses it again, so readSerializable can fill a
	 * SoapObject. Any failure prints the stack trace and returns null.
	 */
	public SoapObject GetSoapObject(Element e) {
		SoapObject so = null;
		try {
			XmlPullParserFactory factory;
			factory = XmlPullParserFactory.newInstance();
			XmlSerializer serializer = factory.newSerializer();
			StringWriter writer = new StringWriter();
			serializer.setOutput(writer);
			e.write(serializer);
			serializer.flush();
			KXmlParser parser = new KXmlParser();
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(new StringReader(	writer.toString()));			
			parser.nextTag();
			so = new SoapObject(e.getNamespace(), e.getName());
			this.readSerializable(parser, so);
		}
		catch(Exception ex){
			ex.printStackTrace();
			so = null;
		}		
		return so;
	}
	
	/**
	 * A first child with text gives a SoapPrimitive; otherwise the element is read as a complex
	 * object.
	 */
	public Object GetHeader(Element e) {
		if (e.getText(0) != null )//SoapPrimitive
			return new SoapPrimitive(e.getNamespace(), e.getName(), e.getText(0));
		else
			return GetSoapObject(e);
	}
	
	/**
	 * Converts a SOAP value into an instance of the given class, or of the class registered for its XML type
	 */
	public Object get(Object soapObject, Class cl)
	{	
		// Each target class needs a public constructor taking (Object,
		// SESExtendedSoapSerializationEnvelope), because getConstructor finds only public ones.
		// Any exception prints its trace and returns null.
		if(soapObject == null) return null;
		Object result = null;
		try
		{
			// A Vector is always built as cl. There is no reference lookup and no registry
			// override.
			if (soapObject instanceof Vector)	{				
				Constructor ctor = cl.getConstructor(Object.class, SESExtendedSoapSerializationEnvelope.class); 
				result = ctor.newInstance(soapObject,this);
			}
			else{
				// An object that was already read is reused as is.
				result = getReference(soapObject);
				if(result==null){
					if(soapObject instanceof SoapObject){
						if(cl == SoapObject.class) return soapObject;
						String key = String.format("%s^^%s",((SoapObject)soapObject).getNamespace(), ((SoapObject)soapObject).getName());
						// A registered XML type overrides cl, so the result can be a more specific
						// class than the one requested.
						if (classNames.containsKey(key)) {
							cl = classNames.get(key);
						}
					}
					Constructor ctor = cl.getConstructor(Object.class, SESExtendedSoapSerializationEnvelope.class); 
					result = ctor.newInstance(soapObject,this);
				}				
			}			
		}
		catch(Exception ex){
			ex.printStackTrace();
			result = null;
		}
		return result;
	}
	
	/**
	 * Unlike get, an unregistered type, a non-SoapObject or a failed construction returns the
	 * input unchanged rather than null.
	 */
	public Object getSpecificType(Object soapObject) {
		if (soapObject == null) return null;
		Object result = soapObject;
		if (soapObject instanceof SoapObject) {
			SoapObject so = (SoapObject) soapObject;
			String key = so.getNamespace() + "^^" + so.getName();
			if (classNames.containsKey(key)) {
				Class cl =  classNames.get(key);
				try{
					Constructor ctor = cl.getConstructor(Object.class, SESExtendedSoapSerializationEnvelope.class);
					result = ctor.newInstance(so, this);
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}			
		}
		return result;
	}
	
	/**
	 * Gets XSD type of a given object
	 */
	public static Object getXSDType(Object param){
		// The result is an xsd name such as "int" for Integer, a registry key such as the Session
		// namespace + "^^TokenRequest" for SESTokenRequest, or else the Class itself.
		if (param == null) return null;		
		Object val = param.getClass();
		if (val.equals(String.class)){
			val = "string";
		}
		else if (val.equals(int.class) || val.equals(Integer.class)){
			val = "int";
		}
		else if (val.equals(float.class) || val.equals(Float.class)){
			val = "float";
		}
		else if (val.equals(double.class) || val.equals(Double.class)){
			val = "double";
		}		
		else if (val.equals(BigDecimal.class)){
			val = "decimal";
		}
		else if (val.equals(short.class) || val.equals(Short.class)){
			val = "short";
		}
		else if (val.equals(long.class) || val.equals(Long.class)){
			val = "long";
		}
		else if (val.equals(boolean.class) || val.equals(Boolean.class)){
			val = "boolean";
		}		
		else {
			String xmlName = SESHelper.getKeyByValue(classNames, val);
			if (xmlName != null)
			{				
				val = xmlName;
			}	
		}		
		return val;
	}
}
