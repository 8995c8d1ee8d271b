package com.zenrovex.navitaire.queue;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads and writes the Microsoft serialization type "guid" as java.util.UUID.
 */
public class QUEMarshalGuid implements Marshal
{
	public static final String NAMESPACE = "http://schemas.microsoft.com/2003/10/Serialization/";

	@Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
			throws IOException, XmlPullParserException
	{
		return UUID.fromString(parser.nextText().trim());
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException
	{
		writer.text(instance.toString());
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		envelope.addMapping(NAMESPACE, "guid", UUID.class, this);
	}
}
