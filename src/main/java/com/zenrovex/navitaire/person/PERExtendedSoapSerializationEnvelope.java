/*
 * Adapts the ksoap2 serialization envelope so that SOAP payloads map to and from the PER data
 * classes. A static table keyed by namespace, "^^" and local type name links each XML type to a
 * class. writeProperty consults the table by class to emit xsi:type, while get and getSpecificType
 * consult it by key to choose the class to construct. Classes are built reflectively through a
 * constructor taking the raw value and this envelope. Other helpers turn fault detail or header
 * elements into SoapObject or SoapPrimitive values and name the schema type of a value.
 */
package com.zenrovex.navitaire.person;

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

public class PERExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope  {

	/**
	 * Name of XML namespace for all QNames
	 */
	protected static final int QNAME_NAMESPACE = 0;
	
	/**
	 * The label for the xsi:type attribute.
	 */
	private static final String TYPE_LABEL = "type";

	/**
	 * Static and shared by all instances, filled once by the initializer below. writeProperty
	 * splits keys on the "^^" separator, so every key needs exactly one. A type missing here gets
	 * no mapped xsi:type on write, and get keeps the caller's class for it on read.
	 */
	static HashMap<String, Class> classNames = new HashMap<String, Class>();
	
	static	{
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ModifiedMessage", PERModifiedMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^StateMessage", PERStateMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Address", PERAddress.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ParentMessageBase", PERParentMessageBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Name", PERName.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^RequestBase", PERRequestBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^SearchString", PERSearchString.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ResponseBase", PERResponseBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OtherServiceInformation", PEROtherServiceInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^Person", PERPerson.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonAddress", PERPersonAddress.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonComment", PERPersonComment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonEMail", PERPersonEMail.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonFOP", PERPersonFOP.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonInfo", PERPersonInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonName", PERPersonName.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonPhone", PERPersonPhone.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^TravelDoc", PERTravelDoc.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonCustomerProgram", PERPersonCustomerProgram.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonAttachment", PERPersonAttachment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonContact", PERPersonContact.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonUnitPreference", PERPersonUnitPreference.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonAffiliation", PERPersonAffiliation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^FindPersonRequest", PERFindPersonRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^FindPersonResponseData", PERFindPersonResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^FindPersonItem", PERFindPersonItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^GetPersonRequestData", PERGetPersonRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^GetPersonByPersonID", PERGetPersonByPersonID.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^GetPersonByCustomerNumber", PERGetPersonByCustomerNumber.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^GetPersonInfoList", PERGetPersonInfoList.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^GetPersonInfoData", PERGetPersonInfoData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^UpdatePersonTrustLevelRequestData", PERUpdatePersonTrustLevelRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherTransaction", PERVoucherTransaction.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuanceBatchRequest", PERVoucherIssuanceBatchRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^Voucher", PERVoucher.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuance", PERVoucherIssuance.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOtherServiceInformation", PERArrayOfOtherServiceInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonAddress", PERArrayOfPersonAddress.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonComment", PERArrayOfPersonComment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonEMail", PERArrayOfPersonEMail.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonFOP", PERArrayOfPersonFOP.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonInfo", PERArrayOfPersonInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonName", PERArrayOfPersonName.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonPhone", PERArrayOfPersonPhone.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfTravelDoc", PERArrayOfTravelDoc.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonCustomerProgram", PERArrayOfPersonCustomerProgram.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonAttachment", PERArrayOfPersonAttachment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonContact", PERArrayOfPersonContact.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonUnitPreference", PERArrayOfPersonUnitPreference.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonAffiliation", PERArrayOfPersonAffiliation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfFindPersonItem", PERArrayOfFindPersonItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfGetPersonInfoList", PERArrayOfGetPersonInfoList.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucherTransaction", PERArrayOfVoucherTransaction.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucher", PERArrayOfVoucher.class);
	}
	
	public PERExtendedSoapSerializationEnvelope() {
		this(SoapEnvelope.VER11);
	}
	
	public PERExtendedSoapSerializationEnvelope( int soapVersion) {
		super( soapVersion);

		// With implicitTypes on, writeProperty omits xsi:type when the runtime class matches the
		// declared type.
		implicitTypes = true;
		setAddAdornments(false);

		// Registering both marshals in this constructor means envelopes made by the no-argument
		// constructor have them too.
		new PERMarshalGuid().register(this);
		new MarshalFloat().register(this);

	}
	
	@SuppressWarnings("unchecked")	@Override
	protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type)
	throws IOException {
		if (obj == null || obj == SoapPrimitive.NullNilElement) {
			
			// SOAP 1.2 and later use xsi:nil and SOAP 1.1 uses xsi:null, so the default VER11
			// envelope writes null="true" and no content.
			writer.attribute(xsi, version >= SoapEnvelope.VER12 ? "nil" : "null", "true");
			return;
			
		} else if (writeReferenceObject(writer, obj)) {
			return;
		}
			
		Object qName[] = getInfo(null, obj);
		// Multi-reference properties, and values for which getInfo fills index 2, go through the
		// ksoap2 base writer unchanged. Only the remaining values get the custom type attribute
		// below.
		if (type.multiRef || qName[2] != null) { 
			super.writeProperty(writer, obj, type);
		} else {
			// A type attribute is added when implicit typing is off, or when the runtime class
			// differs from the declared type. Vector values and properties declared as String are
			// exempt.
			if (!implicitTypes
				|| (obj.getClass() != type.type && !(obj instanceof Vector<?>) && type.type != String.class)) {
				// A mapped class's key is split into namespace and local name, and the writer
				// supplies or declares a prefix for that namespace.
				String xmlName = PERHelper.getKeyByValue(classNames, obj.getClass());
				String prefix;
				if (xmlName != null) {
					String[] tokens = xmlName.split("\\^\\^");
					prefix = writer.getPrefix(tokens[0], true);
					writer.attribute(xsi, TYPE_LABEL, prefix + ':' + tokens[1]);
				} else {
						// With no mapped key, a String type.type is read as a type name.
						// "ns^^Local" uses the prefix of ns, while a plain name such as "int"
						// keeps the XSD namespace prefix.
						if (type.type instanceof String) {
						String nsPrefix = writer.getPrefix(xsd, true);
						String myTypeName = (String) type.type;
						String[] tokens = myTypeName.split("\\^\\^");
						if (tokens.length == 2) {
							nsPrefix = writer.getPrefix(tokens[0], true);
							myTypeName = tokens[1];
						}
						writer.attribute(xsi, TYPE_LABEL, nsPrefix + ':' + myTypeName);
					} else {
						// Here the type name is the runtime class's simple Java name, so renaming
						// that class changes the emitted xsi:type.
						prefix = writer.getPrefix(type.namespace, true);
						writer.attribute(xsi, TYPE_LABEL, prefix + ':' + obj.getClass().getSimpleName());
					}
				}								
			}
			writeElement(writer, obj, type, qName[3]);		
		}
	}
	
	public SoapObject GetExceptionDetail(Element detailElement, String exceptionElementNS, String exceptionElementName) {
		
		SoapObject details = null;
		// Searches children from index 0 for the first with the given namespace and name. If none
		// matches, indexOf gives -1 and the method returns null.
		int i = detailElement.indexOf(exceptionElementNS, exceptionElementName, 0);
		if (i > -1) {
			Element errorElement = detailElement.getElement(i);
			details = GetSoapObject(errorElement);
		}
		
		return details;
	}
	
	/**
	 * Round-trips the kdom element through text. It is serialized to a string and reparsed with
	 * namespace processing on, then nextTag moves onto the root start tag before readSerializable
	 * fills a SoapObject named after the element. Any exception is printed and yields null, the
	 * same result as no element.
	 */
	public SoapObject GetSoapObject(Element detailElement) {
		
		SoapObject soap = null;
		try {
			XmlSerializer xsz = XmlPullParserFactory.newInstance().newSerializer();
			StringWriter sw = new StringWriter();
			xsz.setOutput(sw);
			detailElement.write(xsz);
			xsz.flush();
			
			XmlPullParser xpp = new KXmlParser();
			xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			xpp.setInput(new StringReader(sw.toString()));
			xpp.nextTag();
			soap = new	SoapObject(detailElement.getNamespace(), detailElement.getName());
			readSerializable(xpp, soap);
		} catch (Exception e) {
			e.printStackTrace();
			soap = null;
		}
		
		return soap;
	}
	
	public Object GetHeader(Element detailElement) {
		
		Object soap = null;
		
		String headerValue = detailElement.getText(0);
		
		// A header whose first child is text becomes a SoapPrimitive holding that text; otherwise
		// it is parsed as a structure by GetSoapObject.
		soap = headerValue != null?new SoapPrimitive(detailElement.getNamespace(), detailElement.getName(), detailElement.getText(0)):GetSoapObject(detailElement);
		
		return soap;
	}
	
	/**
	 * Every target class needs a public constructor taking (Object,
	 * PERExtendedSoapSerializationEnvelope). Any reflection or constructor failure is printed and
	 * returns null.
	 */
	public Object get(Object soap, Class cl) {
		
		if (soap == null) return null;
		
		Object ret = null;
		
		try {
			if (soap instanceof Vector) {
				Constructor ctor = cl.getConstructor(new Class[] {Object.class, PERExtendedSoapSerializationEnvelope.class });
				ret = ctor.newInstance(soap, this);
			}
			else {
				// A non-null result from the base class's getReference is returned as is, and no
				// constructor runs.
				ret = this.getReference(soap);
				if (ret == null) {
					if (soap instanceof SoapObject) {
						// Asking for SoapObject returns the raw object untouched, even when its
						// type is in the table.
						if (cl == SoapObject.class) return soap;					
						String key = String.format("%s^^%s", ((SoapObject)soap).getNamespace(), ((SoapObject)soap).getName());							
						// The table overrides the requested class: a SoapObject whose key ends
						// "^^PersonInfo" is built as PERPersonInfo whatever cl was. An unmapped
						// key leaves cl in place.
						if (classNames.containsKey(key)) cl = classNames.get(key);
					}

					Constructor ctor = cl.getConstructor(new Class[] {Object.class, PERExtendedSoapSerializationEnvelope.class });
					ret = ctor.newInstance(soap, this);
				}
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		
		return ret;
	}
	
	/**
	 * Unlike get, a failing constructor here only prints the trace, and the original SoapObject is
	 * returned. Unmapped SoapObjects and other values also come back unchanged, so callers must
	 * check the runtime type.
	 */
	public Object getSpecificType(Object soap) {
		if (soap == null) {
			return null;
		}
		else if (soap instanceof SoapObject) {
			SoapObject soapObj = (SoapObject)soap;
			String xmlName = soapObj.getNamespace() + "^^" + soapObj.getName();
			
			if (classNames.containsKey(xmlName)) {
				Class cl = classNames.get(xmlName);
				try {
					Constructor ctor = cl.getConstructor(new Class[] {Object.class, PERExtendedSoapSerializationEnvelope.class });
					soap = ctor.newInstance(soap, this);
				}
				catch (Exception e) {
					
					e.printStackTrace();
				}

			}
		}		
		
		return soap;
	}
	
	/**
	 * Boxed numbers, strings, booleans and BigDecimal give an XSD name; for example, Integer 5
	 * gives "int". A class in classNames gives its full "^^" key, and any other class gives the
	 * Class object itself, so the result is a String or a Class.
	 */
	public static Object getXSDType(Object element) {
		
		if (element == null) return null;
		
		Class c = element.getClass();
		if (c.equals(String.class)) {
			return "string";
		}
		else if (c.equals(int.class) || c.equals(Integer.class)) {
			return "int";
		}
		else if (c.equals(float.class) || c.equals(Float.class)) {
			return "float";
		}
		else if (c.equals(double.class) || c.equals(Double.class)) {
			return "double";
		}
		else if (c.equals(BigDecimal.class)) {
			return "decimal";
		}
		else if (c.equals(short.class) || c.equals(Short.class)) {
			return "short";
		}
		else if (c.equals(long.class) || c.equals(Long.class)) {
			return "long";
		}
		else if (c.equals(boolean.class) || c.equals(Boolean.class)) {
			return "boolean";
		}
		else {
			String xmlType = PERHelper.getKeyByValue(PERExtendedSoapSerializationEnvelope.classNames, c);
			if (xmlType != null) return xmlType;
		}

		return c;
	}

}
