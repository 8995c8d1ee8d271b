/*
 * Maps between the Java data-contract classes of this package and SOAP XML on top of the ksoap2
 * serialization envelope. On write, writeProperty adds an xsi:type attribute whenever an object's
 * runtime class differs from the declared property type. It looks that name up in the static
 * classNames table, whose keys are "namespace^^LocalName". On read, get and getSpecificType use
 * the same table in reverse: an incoming SoapObject's namespace and name select a class, which is
 * built through its public (Object, envelope) constructor. GetSoapObject, GetHeader and
 * GetExceptionDetail turn kdom elements from headers or fault details into SoapObjects that those
 * constructors can consume.
 */
package com.zenrovex.navitaire.queue;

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

public class QUEExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope {

	/**
	 * Namespace slot index for a qualified-name array.
	 */
	protected static final int QNAME_NAMESPACE = 0;

	public QUEExtendedSoapSerializationEnvelope() {
		// SOAP 1.1 is the default version.
		this(SoapEnvelope.VER11);
	}

	public QUEExtendedSoapSerializationEnvelope(int soapVersion) {
		super(soapVersion);
		// With implicit types on, the type attribute is written only when the runtime class
		// differs from the declared one, as decided in writeProperty.
		this.implicitTypes = true;
		this.setAddAdornments(false);

		// Registers QUEMarshalGuid and ksoap2's MarshalFloat on this envelope, so those value
		// types are written and read through them instead of the generic path.
		QUEMarshalGuid guid = new QUEMarshalGuid();
		guid.register(this);

		MarshalFloat fl = new MarshalFloat();
		fl.register(this);
	}

	/**
	 * Local name of the xsi type attribute written by writeProperty.
	 */
	private static final String TYPE_LABEL = "type";



	@Override
	protected void writeProperty(XmlSerializer writer, Object obj,
			PropertyInfo type) throws IOException {

		// A null value becomes an xsi nil attribute under SOAP 1.2 and later, and an xsi null
		// attribute under SOAP 1.1.
		if (obj == null || obj == SoapPrimitive.NullNilElement) {
			writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
		} else if (!writeReferenceObject(writer, obj)) {
			// The lookup passes a null type, so the object's own class or SoapObject identity
			// decides the qualified-name entry.
			Object[] qName = getInfo(null, obj);

			// Multi-reference properties, and objects whose lookup entry carries a third element,
			// are left entirely to the inherited writer.
			if (type.multiRef || qName[2] != null) {
				super.writeProperty(writer, obj, type);
			} else {

				// write the type attribute if implicitTypes is off, or if the object's type
				// differs from the declared type and it is neither an array nor a string


				if ((implicitTypes == false) ||
						(obj.getClass() != type.type &&
								!(obj instanceof Vector) &&
										type.type != String.class)) {

					// Reverse lookup in classNames. For a QUEFlightKey written into a property of
					// another declared type, the key is the Queue contract namespace plus
					// "^^FlightKey", which yields xsi:type="p:FlightKey".
					String xmlClassName = QUEHelper.getKeyByValue(classNames, obj.getClass());

					if(xmlClassName != null)
					{
						String[] splitName = xmlClassName.split("\\^\\^");

						// Passing true makes the serializer create and declare a prefix if the
						// namespace has none yet.
						String nsPrefix = writer.getPrefix(splitName[0], true);
						writer.attribute(xsi, TYPE_LABEL, nsPrefix + ":" + splitName[1]);
					}
					else
					{
						// A declared type given as a String is an XSD or qualified type name
						// rather than a Class; it defaults to the xsd prefix.
						if (type.type instanceof String) {
							String prefix = writer.getPrefix(xsd, true);
							String tmp = (String) type.type;
							// check for namespace delimiter
							String [] splitName = tmp.split("\\^\\^");
							// A name without "^^" splits into one part and keeps the xsd prefix.
							// "ns^^Local" switches to ns's prefix and the local part.
							if(splitName.length == 2)
							{
								prefix = writer.getPrefix(splitName[0], true);
								tmp = splitName[1];
							}
							writer.attribute(xsi, TYPE_LABEL, prefix + ":" + tmp);
						} else {
							// Fallback for unmapped classes: prefix of the property's namespace
							// plus the Java simple class name.
							String prefix = writer.getPrefix(type.namespace, true);
							writer.attribute(xsi, TYPE_LABEL, prefix + ":"
									+ obj.getClass().getSimpleName());
						}
					}
				}

				// The element body is written with the marshal entry from the lookup, if it holds
				// one.
				writeElement(writer, obj, type, qName[3]);
			}
		}
	}

	/**
	 * Returns the fault-detail child with the given namespace and name as a SoapObject, or null
	 * when detail has no such child or its parsing fails.
	 */
	public SoapObject GetExceptionDetail(Element detail, String nameSpace, String name)
	{
		// The search starts at child 0, so the first matching child wins; -1 means no match.
		int expetionDetailIndex = detail.indexOf(nameSpace, name, 0);

		SoapObject soapDetail = null;
		if (expetionDetailIndex > -1)
		{
			Element expetionDetail = detail.getElement(expetionDetailIndex);
			soapDetail = GetSoapObject(expetionDetail);
		}

		return soapDetail;
	}

	/**
	 * Converts a kdom element to a SoapObject by writing it out as XML text and parsing that text
	 * back through the envelope's own readSerializable. The child values then have the same shape
	 * as in a normal response body. Any exception is printed and yields null.
	 */
	public SoapObject GetSoapObject(Element element)
	{
		SoapObject returnObj = null;
		try {
			XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
			StringWriter writer = new StringWriter();
			serializer.setOutput(writer);
			element.write(serializer);
			serializer.flush();

			KXmlParser kxmlParser = new KXmlParser();
			// Namespace processing must be on so that child elements keep their namespaces, which
			// the "ns^^Name" lookups rely on.
			kxmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			kxmlParser.setInput(new StringReader(writer.toString()));
			// Moves the parser onto the element's start tag, where readSerializable expects to
			// begin.
			kxmlParser.nextTag();

			returnObj = new SoapObject(element.getNamespace(), element.getName());

			readSerializable(kxmlParser,returnObj);
		} catch (Exception e)
		{
			e.printStackTrace();
			returnObj = null;
		}

		return returnObj;
	}

	/**
	 * A header whose first child is text becomes a SoapPrimitive holding that text. Otherwise the
	 * header is parsed into a SoapObject.
	 */
	public Object GetHeader(Element layout)
	{
		Object returnObj = null;
		if (layout.getText(0) != null)
		{
			returnObj = new SoapPrimitive(layout.getNamespace(), layout.getName(), layout.getText(0));
		}
		else
		{
			returnObj = GetSoapObject(layout);
		}
		return returnObj;
	}

	/**
	 * Builds an instance of clazz, or of the class mapped to the literal's own type, from a parsed
	 * SOAP value. A missing (Object, envelope) constructor or a failing constructor is printed and
	 * yields null.
	 */
	@SuppressWarnings("rawtypes")
	public Object get(Object literal, Class clazz)
	{
		if(null == literal)
		{
			return null;
		}

		Object returnObject = null;
		try
		{
			// special case for array...
			if (literal instanceof Vector)
			{
				// Array results arrive as Vectors; the array wrapper class given by the caller
				// receives the whole Vector.
				Constructor ctor = clazz.getConstructor(Object.class, QUEExtendedSoapSerializationEnvelope.class);
				returnObject = ctor.newInstance(literal, this);
			}
			else
			{
				// Only when the inherited reference lookup returns nothing is a new object
				// constructed.
				returnObject = getReference(literal);
				if(null == returnObject)
				{
					// objects that are not the base types i.e. className objects
					if(literal instanceof SoapObject)
					{
						// A caller asking for SoapObject gets the raw literal unchanged.
						if(clazz == SoapObject.class)
						{
							return literal;
						}

						// The wire type overrides the caller's class when it is mapped, so a
						// derived contract type is built even where the base type was declared.
						String propertyNamespace = String.format("%s^^%s", ((SoapObject)literal).getNamespace(), ((SoapObject)literal).getName());

						if(classNames.containsKey(propertyNamespace))
						{
							clazz = classNames.get(propertyNamespace);
						}
					}
					Constructor ctor = clazz.getConstructor(Object.class, QUEExtendedSoapSerializationEnvelope.class);
					returnObject = ctor.newInstance(literal, this);
				}
			}
		}
		catch(Exception e)
		{
			returnObject = null;
			e.printStackTrace();
		}

		return returnObject;
	}

	// For handling same name namespaces with different schemas, set the type to the namespace and classname delimited
	// by two carets ^^
	static HashMap<String, Class> classNames = new HashMap<String, Class>();
	static
	{
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^RequestBase", QUERequestBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ResponseBaseOSI", QUEResponseBaseOSI.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ResponseBase", QUEResponseBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OtherServiceInformation", QUEOtherServiceInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ModifiedMessage", QUEModifiedMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^StateMessage", QUEStateMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Name", QUEName.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ParentMessageBase", QUEParentMessageBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^InventoryLegKey", QUEInventoryLegKey.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^FlightDesignator", QUEFlightDesignator.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BookingQueueDetail", QUEBookingQueueDetail.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightSummary", QUEFlightSummary.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^MoveBookingQueueItemRequestData", QUEMoveBookingQueueItemRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^BookingQueueRequest", QUEBookingQueueRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^BookingQueueDetailResponse", QUEBookingQueueDetailResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^BookingQueueDetailResponseItem", QUEBookingQueueDetailResponseItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^BookingQueue", QUEBookingQueue.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^QueueFlightRequestData", QUEQueueFlightRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightKey", QUEFlightKey.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^QueueFlightResponseData", QUEQueueFlightResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightQueueItem", QUEFlightQueueItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^InventoryDeltaDetail", QUEInventoryDeltaDetail.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightOperatedByInfo", QUEFlightOperatedByInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightStatus", QUEFlightStatus.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightDesignatorInfo", QUEFlightDesignatorInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightOpTime", QUEFlightOpTime.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightOpInfo", QUEFlightOpInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightScheduledTime", QUEFlightScheduledTime.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightEquipment", QUEFlightEquipment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^DequeueNextFlightRequestData", QUEDequeueNextFlightRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^DequeueNextFlightResponseData", QUEDequeueNextFlightResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^DequeueFlightWithSummaryRequestData", QUEDequeueFlightWithSummaryRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^DequeueFlightWithSummaryResponseData", QUEDequeueFlightWithSummaryResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherTransaction", QUEVoucherTransaction.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuanceBatchRequest", QUEVoucherIssuanceBatchRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^Voucher", QUEVoucher.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuance", QUEVoucherIssuance.class);

		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOtherServiceInformation", QUEArrayOfOtherServiceInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBookingQueueDetail", QUEArrayOfBookingQueueDetail.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfBookingQueueDetailResponseItem", QUEArrayOfBookingQueueDetailResponseItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfFlightQueueItem", QUEArrayOfFlightQueueItem.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfFlightOperatedByInfo", QUEArrayOfFlightOperatedByInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfFlightStatus", QUEArrayOfFlightStatus.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfFlightDesignatorInfo", QUEArrayOfFlightDesignatorInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfFlightOpTime", QUEArrayOfFlightOpTime.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfFlightOpInfo", QUEArrayOfFlightOpInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfFlightScheduledTime", QUEArrayOfFlightScheduledTime.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^ArrayOfFlightEquipment", QUEArrayOfFlightEquipment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucherTransaction", QUEArrayOfVoucherTransaction.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucher", QUEArrayOfVoucher.class);
	}

	/**
	 * Like get, but with no fallback class: the literal is returned unchanged when it is not a
	 * SoapObject, its type is not mapped, or construction fails.
	 */
	public Object getSpecificType(Object literal)
	{
		if(null == literal)
		{
			return null;
		}
		else if(literal instanceof SoapObject)
		{
			SoapObject soapLiteral = ((SoapObject)literal);
			String literalTypeName = soapLiteral.getNamespace() + "^^" + soapLiteral.getName();

			if(classNames.containsKey(literalTypeName))
			{
				Class clazz = classNames.get(literalTypeName);
				try
				{
					Constructor ctor = clazz.getConstructor(
							Object.class,
							QUEExtendedSoapSerializationEnvelope.class);
					return ctor.newInstance(literal, this);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		return literal;
	}

	/**
	 * Returns the XSD name as a String for common Java value types, for example an Integer gives
	 * "int" and a BigDecimal gives "decimal". For mapped contract classes it returns the
	 * "namespace^^Name" key, and for any other class it returns the Class object itself. Callers
	 * must therefore handle both String and Class results.
	 */
	public static Object getXSDType(Object literal)
	{
		if(null == literal)
		{
			return null;
		}

		Class clazz = literal.getClass();
		Object actualType;

		if (clazz.equals(String.class))
		{
			actualType = "string";
		}
		else if (clazz.equals(int.class) || clazz.equals(Integer.class))
		{
			actualType = "int";
		}
		else if (clazz.equals(float.class) || clazz.equals(Float.class))
		{
			actualType = "float";
		}
		else if (clazz.equals(double.class) || clazz.equals(Double.class))
		{
			actualType = "double";
		}
		else if (clazz.equals(BigDecimal.class))
		{
			actualType = "decimal";
		}
		else if (clazz.equals(short.class) || clazz.equals(Short.class))
		{
			actualType = "short";
		}
		else if (clazz.equals(long.class) || clazz.equals(Long.class))
		{
			actualType = "long";
		}
		else if (clazz.equals(boolean.class) || clazz.equals(Boolean.class))
		{
			actualType = "boolean";
		}
		else
		{
			actualType = QUEHelper.getKeyByValue(classNames, clazz);
			if(actualType == null)
			{
				actualType = clazz;
			}
		}
		return actualType;
	}
}
