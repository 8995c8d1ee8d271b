package com.zenrovex.navitaire.booking;

import android.util.Base64;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

/**
 * Static helpers of the generated BKG classes: SOAP header elements, xs:dateTime text, reverse
 * look-ups in the envelope's type registry and binary values.
 */
public class BKGHelper
{
	/**
	 * xs:dateTime or xs:date: date, optional time (seconds optional), optional fraction of a
	 * second, optional zone (Z or an offset such as +02:00).
	 */
	private static final Pattern DATE_TIME = Pattern.compile(
			"(\\d{4}-\\d{2}-\\d{2})(?:T(\\d{2}:\\d{2})(:\\d{2})?(?:[.,](\\d+))?)?(Z|[+-]\\d{2}:?\\d{2})?");

	/**
	 * Builds the SOAP header element {namespace}name. The value goes in as its text; null or
	 * NullNilElement gives an empty element marked xsi:nil.
	 */
	public static Element convertToHeader(Object value, String namespace, String name)
	{
		Element header = new Element().createElement(namespace, name);
		if (value == null || value == SoapPrimitive.NullNilElement)
		{
			header.setAttribute(SoapEnvelope.XSI, "nil", "true");
		}
		else
		{
			header.addChild(Node.TEXT, value.toString());
		}
		return header;
	}

	/**
	 * The xs:dateTime form the services take, without a zone: 2016-05-17T06:30:00 in the default
	 * time zone. A new instance on each call, as SimpleDateFormat is not thread-safe.
	 */
	public static DateFormat getDateTimeFormat()
	{
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	}

	/**
	 * Reads xs:dateTime (or xs:date) text. Text without a zone is taken in the default time zone,
	 * as getDateTimeFormat writes it; Z or an offset fixes the instant. A fraction is kept to the
	 * millisecond. Returns null for null or text that is no date.
	 */
	public static Date ConvertFromWebService(String text)
	{
		if (text == null)
			return null;
		Matcher m = DATE_TIME.matcher(text.trim());
		if (!m.matches())
			return null;
		String time = (m.group(2) == null ? "00:00" : m.group(2)) + (m.group(3) == null ? ":00" : m.group(3));
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
		format.setLenient(false);
		String zone = m.group(5);
		if (zone != null)
		{
			format.setTimeZone(TimeZone.getTimeZone(zone.equals("Z") ? "GMT" : "GMT" + zone));
		}
		try
		{
			long millis = format.parse(m.group(1) + "T" + time).getTime();
			if (m.group(4) != null)
			{
				millis += Integer.parseInt((m.group(4) + "00").substring(0, 3));
			}
			return new Date(millis);
		}
		catch (ParseException e)
		{
			return null;
		}
	}

	/**
	 * The first key whose value equals value (classNames: XML type for a class), or null.
	 */
	public static <T, E> T getKeyByValue(Map<T, E> map, Object value)
	{
		for (Map.Entry<T, E> entry : map.entrySet())
		{
			if (value == null ? entry.getValue() == null : value.equals(entry.getValue()))
			{
				return entry.getKey();
			}
		}
		return null;
	}

	public static boolean isEmpty(String value)
	{
		return value == null || value.length() == 0;
	}

	/**
	 * The bytes of a received binary value: base64 text (xs:base64Binary), or hex text
	 * (xs:hexBinary) when hex is set. A byte[] is returned as it is; null or nil gives null.
	 */
	public static byte[] getBinary(Object value, boolean hex)
	{
		if (value == null || value instanceof byte[])
			return (byte[]) value;
		String text = value.toString();
		if (text == null)
			return null;
		if (!hex)
			return Base64.decode(text, Base64.DEFAULT);
		text = text.trim();
		byte[] bytes = new byte[text.length() / 2];
		for (int i = 0; i < bytes.length; i++)
		{
			bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
