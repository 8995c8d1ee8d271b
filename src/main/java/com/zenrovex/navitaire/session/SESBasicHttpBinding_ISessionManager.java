/*
 * Calls a SOAP 1.1 session service through ksoap2, with one blocking method and one Android
 * AsyncTask variant per operation. Each blocking method hands an anonymous SESIWcfMethod to
 * execute. execute builds a fresh transport from url and timeOut, asks that object for its
 * envelope and sends it with the shared httpHeaders. It logs the traffic when enableLogging is
 * set, throws if the reply body is a SoapFault, and otherwise passes the body back to the same
 * object's ProcessResult. Every envelope carries a ContractVersion header, and Logout and
 * KeepAlive add a caller-supplied Signature header, the same name Logon reads from its reply.
 */
package com.zenrovex.navitaire.session;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

/**
 * SESBasicHttpBinding_ISessionManager service object.
 */
public class SESBasicHttpBinding_ISessionManager {
	/**
	 * Receives Starting and Completed from executeAsync; only the callback constructors set it, so
	 * the Async methods need an instance built with one of those.
	 */
	SESIServiceEvents callback;
	/**
	 * Milliseconds handed to every transport createTransport builds; the 60000 default is one
	 * minute unless the three-argument constructor replaces it.
	 */
	int timeOut = 60000;
	/**
	 * Parsed again on every request by createTransport; the empty constructor leaves it null, so
	 * it has to be assigned before any call.
	 */
	String url;

	/**
	 * Allows you to set logging of requests and responses that you can view in
	 * LogCat. Default value is false (disabled).
	 */
	public boolean enableLogging = false;

	/**
	 * Allows you to specify the HTTP headers that you want to pass to the
	 * service object.
	 */
	public List<HeaderProperty> httpHeaders;

	// Empty Constructor
	public SESBasicHttpBinding_ISessionManager() {
	}

	// Initialise passing in callback and URL of Webservice
	public SESBasicHttpBinding_ISessionManager(SESIServiceEvents callback, String url) {
		this.callback = callback;
		this.url = url;
	}

	// Initialise passing in callback, URL of Webservice and Timeout (milliseconds)
	public SESBasicHttpBinding_ISessionManager(SESIServiceEvents callback, String url,
			int timeOut) {
		this.callback = callback;
		this.url = url;
		this.timeOut = timeOut;
	}

	// Initialise passing in callback and flag to determine live or test
	public SESBasicHttpBinding_ISessionManager(SESIServiceEvents callback,
			boolean isLive) {
		this.callback = callback;
		// Picks one of two fixed HTTPS endpoints; timeOut keeps its one-minute default.
		if (isLive)
			url = "https://session-live.example/SessionManager.svc";
		else
			url = "https://session-test.example/SessionManager.svc";
	}

	/**
	 * Creates the SOAP transport to be implemented by KSOAP2. Override this
	 * method to set custom properties in the SOAP Transport prior to a request
	 */
	protected Transport createTransport() {
		// A malformed URL throws IllegalArgumentException with the parse error as its cause.
		Transport transport = null;
		try {
			URI uri = new URI(url);

			// Only an https scheme, compared case-insensitively, gets the HTTPS transport, built
			// from host, port and path alone. Any other scheme hands the whole URL string, query
			// included, to the plain HTTP transport.
			if (uri.getScheme().equalsIgnoreCase("https")) {
				// getPort returns -1 when the URL names no port, so such a URL falls back to 443,
				// while one naming port 8443 keeps 8443.
				int port = uri.getPort() > 0 ? uri.getPort() : 443;
				transport = new AdvancedHttpsTransportSE(uri.getHost(), port,
						uri.getPath(), timeOut);
			} else {
				transport = new AdvancedHttpTransportSE(url, timeOut);
			}

		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
		return transport;
	}

	/**
	 * Creates the SOAP Envelope. Override this method to set custom properties
	 * in the SOAP Envelope prior to a request
	 */
	protected SESExtendedSoapSerializationEnvelope createEnvelope() {
		// Every request uses SOAP 1.1; an override can preset headerOut, and each operation then
		// appends its own headers after those.
		SESExtendedSoapSerializationEnvelope __envelope = new SESExtendedSoapSerializationEnvelope(
				SoapEnvelope.VER11);
		return __envelope;
	}

	/**
	 * Sends the SOAP request via the SOAP Transport; the response is stored in
	 * the envelope
	 */
	protected List sendRequest(String methodName,
			SESExtendedSoapSerializationEnvelope envelope, Transport transport,
			WS_Profile profile) throws Exception {

		// The transport must be one of the two types createTransport builds, because anything that
		// is not the HTTP type is cast to the HTTPS type. httpHeaders goes with every call, and
		// execute ignores the returned list, reading the reply from envelope.bodyIn instead.
		return transport instanceof AdvancedHttpTransportSE ? ((AdvancedHttpTransportSE) transport)
				.call(methodName, envelope, httpHeaders, null, profile)
				: ((AdvancedHttpsTransportSE) transport).call(methodName,
						envelope, httpHeaders, null, profile);

	}

	/**
	 * Obtain a property from the SOAP Result
	 */
	Object getResult(Class cls, Object obj, String propertyName,
			SESExtendedSoapSerializationEnvelope __envelope) throws Exception {

		// Yields null unless the named value is found. A primitive must carry that name itself,
		// while an object yields its child property of that name or, failing that, itself when its
		// own name matches; envelope.get converts the match to cls.
		Object retObj = null;
		if (obj != null) {
			if (obj instanceof SoapPrimitive) {
				SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
				if (soapPrimitive.getName().equals(propertyName)) {
					retObj = __envelope.get(obj, cls);
				}
			} else {
				SoapObject soapObject = (SoapObject) obj;
				if (soapObject.hasProperty(propertyName)) {
					Object property = soapObject.getProperty(propertyName);
					// A child that exists but is null leaves the result null; the object's own
					// name is then not checked.
					if (property != null) {
						retObj = __envelope.get(property, cls);
					}
				} else if (soapObject.getName().equals(propertyName)) {
					retObj = __envelope.get(obj, cls);
				}
			}
		}
		return retObj;
	}

	/**
	 * Changes the password of the user given in the logon request data.
	 * 
	 * @throws Exception
	 */
	public void ChangePassword(
			final SESLogonRequestData logonRequestData,
			final String newPassword, final Integer ContractVersion)
			throws Exception {

		// Create Empty Profile
		WS_Profile __profile = new WS_Profile();

		// Execute Request
		execute(new SESIWcfMethod() {

			@Override
			public SESExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				// Create Base Envelope
				SESExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// Add the User-Defined Header
				List<Element> __headers = null;
				// headerOut is an array, so it is copied into a list to grow; headers an
				// overridden createEnvelope put there are kept and ContractVersion is appended
				// after them.
				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(Arrays
							.asList(__envelope.headerOut));
				}
				// A null version becomes a nil element, so the header is still sent rather than
				// left out.
				Object __userDefParam_Object = null == ContractVersion ? SoapPrimitive.NullNilElement
						: ContractVersion;
				Element __userDefPrm_Element = SESHelper.convertToHeader(
						__userDefParam_Object,
						"http://schemas.navitaire.com/WebServices",
						"ContractVersion");
				__headers.add(__userDefPrm_Element);
				// The mapping added next lets the envelope serialize SESLogonRequestData under the
				// logonRequestData element name.
				__envelope.headerOut = __headers
						.toArray(new Element[__headers.size()]);

				// Add Mapping the Object Complex Parameter
				__envelope
						.addMapping(
								"http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService",
								"logonRequestData",
								new SESLogonRequestData().getClass());

				// Create Body
				SoapObject __soapReq = new SoapObject(
						"http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService",
						"ChangePasswordRequest");
				__envelope.setOutputSoapObject(__soapReq);

				// Add Complex Parameter
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService";
				__info.name = "logonRequestData";
				__info.type = SESLogonRequestData.class;
				// A null request object uses NullSkip, so its element is omitted from the body,
				// unlike a null header value, which is sent as nil.
				__info.setValue(null == logonRequestData ? SoapPrimitive.NullSkip
						: logonRequestData);
				__soapReq.addProperty(__info);

				// Add String Parameter
				PropertyInfo __info1 = new PropertyInfo();
				__info1.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService";
				__info1.name = "newPassword";
				__info1.type = PropertyInfo.STRING_CLASS;
				// The new password follows the same rule: null leaves the element out instead of
				// sending an empty string.
				__info1.setValue(null == newPassword ? SoapPrimitive.NullSkip
						: newPassword);
				__soapReq.addProperty(__info1);

				return __envelope;
			}

			// Nothing is returned; a fault reply never reaches here because execute throws first.
			@Override
			public Object ProcessResult(
					SESExtendedSoapSerializationEnvelope __envelope,
					Object __result) throws Exception {
				// No Return
				return null;
			}
		}, "http://schemas.navitaire.com/WebServices/ISessionManager/ChangePassword", __profile);

	}

	/**
	 * Asynchronous version of ChangePassword.
	 */
	public AsyncTask<Void, Void, SESOperationResult<Void>> ChangePasswordAsync(
			final SESLogonRequestData logonRequestData,
			final String newPassword, final Integer ContractVersion) {
		// Runs ChangePassword on the AsyncTask background thread; an exception lands in the
		// result's Exception field instead of propagating to the caller.
		return executeAsync(new SESFunctions.IFunc<Void>() {
			@Override
			public Void Func() throws Exception {
				ChangePassword(logonRequestData, newPassword, ContractVersion);
				return null;
			}
		});
	}

	/**
	 * Logs onto the session manager service.
	 * 
	 * @return the session signature
	 * @throws Exception
	 */
	public String Logon(final SESLogonRequestData logonRequestData,
			final Integer ContractVersion) throws Exception {

		// Create Empty Profile
		WS_Profile __profile = new WS_Profile();

		// Execute Request
		Object objRetVal = execute(
				new SESIWcfMethod() {

					// Uses the same header step as ChangePassword, then a LogonRequest body
					// holding only logonRequestData.
					@Override
					public SESExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						// Create Base Envelope
						SESExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						// Add the User-Defined Header
						List<Element> __headers = null;
						if (__envelope.headerOut == null) {
							__headers = new ArrayList<Element>();
						} else {
							__headers = new ArrayList<Element>(Arrays
									.asList(__envelope.headerOut));
						}
						Object __userDefParam_Object = null == ContractVersion ? SoapPrimitive.NullNilElement
								: ContractVersion;
						Element __userDefPrm_Element = SESHelper.convertToHeader(
								__userDefParam_Object,
								"http://schemas.navitaire.com/WebServices",
								"ContractVersion");
						__headers.add(__userDefPrm_Element);
						__envelope.headerOut = __headers
								.toArray(new Element[__headers.size()]);

						// Add Mapping the Object Complex Parameter
						__envelope.addMapping(
								"http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService",
								"logonRequestData",
								new SESLogonRequestData().getClass());

						// Create Body
						SoapObject __soapReq = new SoapObject(
								"http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService",
								"LogonRequest");
						__envelope.setOutputSoapObject(__soapReq);

						// Add Complex Parameter
						PropertyInfo __info = new PropertyInfo();
						__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService";
						__info.name = "logonRequestData";
						__info.type = SESLogonRequestData.class;
						__info.setValue(null == logonRequestData ? SoapPrimitive.NullSkip
								: logonRequestData);
						__soapReq.addProperty(__info);

						return __envelope;
					}

					// __result is the non-fault body from execute and is read as a SoapObject.
					@Override
					public Object ProcessResult(
							SESExtendedSoapSerializationEnvelope __envelope,
							Object __result) throws Exception {
						// Process Return: the signature header of the response
						Object property = ((SoapObject) __result).hasProperty("Signature")
								? ((SoapObject) __result).getProperty("Signature") : null;
						// A Signature child that is exactly a SoapPrimitive yields its text, one
						// already a String is kept, and any other type, or a missing child, yields
						// null.
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) property;
							property = j.toString();
						} else if (property != null && property instanceof String) {
							property = (String) property;
						} else {
							property = null;
						}
						return property;
					}
				},
				"http://schemas.navitaire.com/WebServices/ISessionManager/Logon", __profile);

		// The cast holds because ProcessResult returns only a String or null.
		return (String)objRetVal;

	}

	/**
	 * Asynchronous version of Logon.
	 */
	public AsyncTask<Void, Void, SESOperationResult<String>> LogonAsync(
			final SESLogonRequestData logonRequestData,
			final Integer ContractVersion) {
		// Background wrapper for Logon; the signature, or null, arrives in the result's Result
		// field via callback.Completed.
		return executeAsync(new SESFunctions.IFunc<String>() {
			@Override
			public String Func() throws Exception {
				return Logon(logonRequestData, ContractVersion);
			}
		});
	}

	/**
	 * Logs out of a session.
	 * 
	 * @throws Exception
	 */
	public void Logout(final Integer ContractVersion, final String signature)
			throws Exception {

		// Create Empty Profile
		WS_Profile __profile = new WS_Profile();

		// Execute Request
		execute(
				new SESIWcfMethod() {

					@Override
					public SESExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						// Create Base Envelope
						SESExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						// Add the User-Defined Header
						List<Element> __headers = null;
						if (__envelope.headerOut == null) {
							__headers = new ArrayList<Element>();
						} else {
							__headers = new ArrayList<Element>(Arrays
									.asList(__envelope.headerOut));
						}
						// ContractVersion comes first and Signature second, each turned into a nil
						// element when null.
						Object __userDefParam_Object = null == ContractVersion ? SoapPrimitive.NullNilElement
								: ContractVersion;
						Element __userDefPrm_Element = SESHelper.convertToHeader(
								__userDefParam_Object,
								"http://schemas.navitaire.com/WebServices",
								"ContractVersion");
						__headers.add(__userDefPrm_Element);

						// The session signature travels as a header, not in the body, so an empty
						// signature string is still sent as a value while null is sent as nil.
						Object __userDefParam1_Object = null == signature ? SoapPrimitive.NullNilElement
								: signature;
						Element __userDefPrm1_Element = SESHelper.convertToHeader(
								__userDefParam1_Object,
								"http://schemas.navitaire.com/WebServices",
								"Signature");
						__headers.add(__userDefPrm1_Element);
						__envelope.headerOut = __headers
								.toArray(new Element[__headers.size()]);

						// Create Body
						SoapObject __soapReq = new SoapObject(
								"http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService",
								"LogoutRequest");
						// The LogoutRequest body stays empty; everything the call needs is in the
						// headers.
						__envelope.setOutputSoapObject(__soapReq);

						return __envelope;
					}

					@Override
					public Object ProcessResult(
							SESExtendedSoapSerializationEnvelope __envelope,
							Object __result) throws Exception {
						// No Return
						return null;
					}
				},
				"http://schemas.navitaire.com/WebServices/ISessionManager/Logout", __profile);

	}

	/**
	 * Asynchronous version of Logout.
	 */
	public AsyncTask<Void, Void, SESOperationResult<Void>> LogoutAsync(
			final Integer ContractVersion, final String signature) {
		// Background wrapper for Logout; Result stays null and only Exception can carry
		// information.
		return executeAsync(new SESFunctions.IFunc<Void>() {
			@Override
			public Void Func() throws Exception {
				Logout(ContractVersion, signature);
				return null;
			}
		});
	}

	/**
	 * Takes a token request and produces a transfer session response.
	 * 
	 * @return SESTransferSessionResponseData
	 * @throws Exception
	 */
	public SESTransferSessionResponseData TransferSession(
			final SESTokenRequest tokenRequest, final Integer ContractVersion)
			throws Exception {

		// Create Empty Profile
		WS_Profile __profile = new WS_Profile();

		// Execute Request
		Object objRetVal = execute(
				new SESIWcfMethod() {

					@Override
					public SESExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						// Create Base Envelope
						SESExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						// Add the User-Defined Header
						List<Element> __headers = null;
						if (__envelope.headerOut == null) {
							__headers = new ArrayList<Element>();
						} else {
							__headers = new ArrayList<Element>(Arrays
									.asList(__envelope.headerOut));
						}
						// Only ContractVersion is sent as a header here; no Signature header is
						// added.
						Object __userDefParam_Object = null == ContractVersion ? SoapPrimitive.NullNilElement
								: ContractVersion;
						Element __userDefPrm_Element = SESHelper.convertToHeader(
								__userDefParam_Object,
								"http://schemas.navitaire.com/WebServices",
								"ContractVersion");
						__headers.add(__userDefPrm_Element);
						__envelope.headerOut = __headers
								.toArray(new Element[__headers.size()]);

						// Add Mapping the Object Complex Parameter
						__envelope
								.addMapping(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService",
										"TokenRequest",
										new SESTokenRequest().getClass());

						// Create Body
						SoapObject __soapReq = new SoapObject(
								"http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService",
								"TransferSessionRequest");
						__envelope.setOutputSoapObject(__soapReq);

						// Add Complex Parameter
						PropertyInfo __info = new PropertyInfo();
						__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService";
						__info.name = "tokenRequest";
						__info.type = SESTokenRequest.class;
						// A null tokenRequest is omitted from the body through NullSkip, as with
						// the other complex parameters.
						__info.setValue(null == tokenRequest ? SoapPrimitive.NullSkip
								: tokenRequest);
						__soapReq.addProperty(__info);

						return __envelope;
					}

					@Override
					public Object ProcessResult(
							SESExtendedSoapSerializationEnvelope __envelope,
							Object __result) throws Exception {
						// getResult looks for a TransferSessionResponseData child of the body, or
						// the body itself when it has that name, and converts it. When neither
						// matches, TransferSession returns null.
						Object __retObj = __result;
						// Process Return
						__retObj = SESBasicHttpBinding_ISessionManager.this
							.getResult(
									SESTransferSessionResponseData.class,
									__retObj,
									"TransferSessionResponseData",
									__envelope);
						return __retObj;
					}
				},
				"http://schemas.navitaire.com/WebServices/ISessionManager/TransferSession",
				__profile);

		// The cast holds because getResult converts the match to SESTransferSessionResponseData or
		// returns null.
		return (SESTransferSessionResponseData) objRetVal;

	}

	/**
	 * Asynchronous version of TransferSession.
	 */
	public AsyncTask<Void, Void, SESOperationResult<SESTransferSessionResponseData>> TransferSessionAsync(
			final SESTokenRequest tokenRequest, final Integer ContractVersion) {
		// Background wrapper for TransferSession; the response data or the exception reaches
		// callback.Completed.
		return executeAsync(new SESFunctions.IFunc<SESTransferSessionResponseData>() {
			@Override
			public SESTransferSessionResponseData Func() throws Exception {
				return TransferSession(tokenRequest, ContractVersion);
			}
		});
	}

	/**
	 * Operation to keep a session alive.
	 * 
	 * @throws Exception
	 */
	public void KeepAlive(final Integer ContractVersion, final String signature)
			throws Exception {

		// Create Empty Profile
		WS_Profile __profile = new WS_Profile();

		// Execute Request
		execute(
				new SESIWcfMethod() {

					// Builds the same two-header, empty-body envelope as Logout and differs only
					// in the KeepAliveRequest element and the action name passed to execute.
					@Override
					public SESExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						// Create Base Envelope
						SESExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						// Add the User-Defined Header
						List<Element> __headers = null;
						if (__envelope.headerOut == null) {
							__headers = new ArrayList<Element>();
						} else {
							__headers = new ArrayList<Element>(Arrays
									.asList(__envelope.headerOut));
						}
						Object __userDefParam_Object = null == ContractVersion ? SoapPrimitive.NullNilElement
								: ContractVersion;
						Element __userDefPrm_Element = SESHelper.convertToHeader(
								__userDefParam_Object,
								"http://schemas.navitaire.com/WebServices",
								"ContractVersion");
						__headers.add(__userDefPrm_Element);

						Object __userDefParam1_Object = null == signature ? SoapPrimitive.NullNilElement
								: signature;
						Element __userDefPrm1_Element = SESHelper.convertToHeader(
								__userDefParam1_Object,
								"http://schemas.navitaire.com/WebServices",
								"Signature");
						__headers.add(__userDefPrm1_Element);
						__envelope.headerOut = __headers
								.toArray(new Element[__headers.size()]);

						// Create Body
						SoapObject __soapReq = new SoapObject(
								"http://schemas.navitaire.com/WebServices/ServiceContracts/SessionService",
								"KeepAliveRequest");
						__envelope.setOutputSoapObject(__soapReq);

						return __envelope;
					}

					// A successful keep-alive returns nothing; only a fault, thrown by execute,
					// signals failure.
					@Override
					public Object ProcessResult(
							SESExtendedSoapSerializationEnvelope __envelope,
							Object __result) throws Exception {
						// No Return
						return null;
					}
				},
				"http://schemas.navitaire.com/WebServices/ISessionManager/KeepAlive", __profile);

	}

	/**
	 * Asynchronous version of KeepAlive.
	 */
	public AsyncTask<Void, Void, SESOperationResult<Void>> KeepAliveAsync(
			final Integer ContractVersion, final String signature) {
		// Background wrapper for KeepAlive; Result stays null and only Exception can carry
		// information.
		return executeAsync(new SESFunctions.IFunc<Void>() {
			@Override
			public Void Func() throws Exception {
				KeepAlive(ContractVersion, signature);
				return null;
			}
		});
	}

	/**
	 * Performs one synchronous request. Transport and envelope are created per call, so requests
	 * share only the instance fields. A failure while sending propagates unchanged, after any
	 * logging.
	 */
	protected Object execute(SESIWcfMethod wcfMethod, String methodName,
			WS_Profile profile) throws Exception {
		Transport __httpTransport = createTransport();
		// debug has to be set before sending so the transport records requestDump and
		// responseDump.
		__httpTransport.debug = enableLogging;
		SESExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
		try {
			sendRequest(methodName, __envelope, __httpTransport, profile);
		} finally {
			// The dumps are logged in finally, so a request whose send throws is logged too.
			if (__httpTransport.debug) {
				if (__httpTransport.requestDump != null) {
					Log.i("requestDump", __httpTransport.requestDump);
				}
				if (__httpTransport.responseDump != null) {
					Log.i("responseDump", __httpTransport.responseDump);
				}
			}
		}
		// The send stores the reply in the envelope, so the body is read from there.
		Object __retObj = __envelope.bodyIn;
		// A fault body becomes a plain Exception and ProcessResult is skipped, so operations only
		// ever see successful replies.
		if (__retObj instanceof SoapFault) {
			SoapFault __fault = (SoapFault) __retObj;
			throw convertToException(__fault, __envelope);
		} else {
			return wcfMethod.ProcessResult(__envelope, __retObj);
		}
		
	}

	/**
	 * Starts the task at once and returns it. callback must be non-null because onPreExecute and
	 * onPostExecute call it, and AsyncTask runs both on the main thread around doInBackground.
	 */
	protected <T> AsyncTask<Void, Void, SESOperationResult<T>> executeAsync(
			final SESFunctions.IFunc<T> func) {
		AsyncTask<Void, Void, SESOperationResult<T>> task = new AsyncTask<Void, Void, SESOperationResult<T>>() {
			@Override
			protected void onPreExecute() {
				callback.Starting();
			}

			@Override
			protected SESOperationResult<T> doInBackground(Void... params) {
				// On failure the stack trace is printed, Result stays unset and Exception holds
				// the error, so Completed receives it instead of the task failing.
				SESOperationResult<T> result = new SESOperationResult<T>();
				try {
					result.Result = func.Func();

				} catch (Exception ex) {
					ex.printStackTrace();
					result.Exception = ex;
				}
				return result;
			}

			@Override
			protected void onPostExecute(SESOperationResult<T> result) {
				callback.Completed(result);
			}
		};
		return task.execute();
	}

	/**
	 * Only fault.faultstring becomes the exception message; the fault's code and detail are not
	 * carried over.
	 */
	Exception convertToException(SoapFault fault,
			SESExtendedSoapSerializationEnvelope envelope) {

		Exception exception = new Exception(fault.faultstring);
		return exception;
	}

	/**
	 * Splits each operation into building its request and reading the non-fault reply; execute
	 * calls CreateSoapEnvelope before sending and ProcessResult after.
	 */
	interface SESIWcfMethod {
		SESExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				throws Exception;

		Object ProcessResult(SESExtendedSoapSerializationEnvelope __envelope,
				Object result) throws Exception;
	}

}
