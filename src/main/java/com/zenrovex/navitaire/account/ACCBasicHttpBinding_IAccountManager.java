/*
 * Client for a SOAP 1.1 account service, with a blocking method and an AsyncTask-based method for
 * each remote operation. Each blocking operation passes an anonymous ACCIWcfMethod to execute,
 * along with a SOAP action string. Its CreateSoapEnvelope adds ContractVersion and Signature
 * header elements, registers the request class mapping and wraps the one request parameter in a
 * request SoapObject. execute then builds a transport from url, sends the request and logs the
 * dumps when enabled. A SoapFault body is turned into an Exception; any other body goes to
 * ProcessResult, which uses getResult to pull out the named result element. The Async variants run
 * the blocking methods through executeAsync and report to callback.
 */
package com.zenrovex.navitaire.account;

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
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

/**
 * Each call builds its own transport and envelope, so the only state shared between calls is the
 * configuration fields below, which every call reads afresh.
 */
public class ACCBasicHttpBinding_IAccountManager {
	
	/**
	 * Copied into transport.debug on every call; when true, the request and response dumps are
	 * written to the Android log after the send, even if the send threw.
	 */
	public boolean enableLogging;
	/**
	 * Passed unchanged as the extra HTTP headers of every call made by sendRequest; assign it
	 * before calling an operation.
	 */
	public List<HeaderProperty> httpHeaders;
	 /**
	  * Milliseconds given to the transport constructor; the default is 60 * 1000 = 60000, i.e. one
	  * minute.
	  */
	 int timeOut = 60 * 1000;
	 String url;
	 /**
	  * Notified on the UI thread through Starting before each async call and Completed after it;
	  * only the async methods use it.
	  */
	 ACCIServiceEvents callback;
	 
	
	/**
	 * Leaves url and callback null; createTransport and executeAsync read them without null
	 * checks, so both must be set before use.
	 */
	public ACCBasicHttpBinding_IAccountManager()
	{
	}
	
	public ACCBasicHttpBinding_IAccountManager(ACCIServiceEvents callback,String url){
		this.callback = callback;
		this.url = url;
	}
	
	public ACCBasicHttpBinding_IAccountManager(ACCIServiceEvents callback,String url, int timeOut){
		this.callback = callback;
		this.url = url;
		this.timeOut = timeOut;
	}
	
	/**
	 * Picks one of two fixed https endpoints, so createTransport always takes its secure branch
	 * with port 443 for instances built this way.
	 */
	public ACCBasicHttpBinding_IAccountManager(ACCIServiceEvents callback, boolean isLive)
	{
		this.callback = callback;
		if(isLive==true)
			url="https://navitaire4.airline-services.example/AccountManager.svc";
		else
			url ="https://navitaire.airline-services.example/AccountManager.svc";
	}
	

	/**
	 * Parses url on every call, so a later change to url takes effect on the next operation.
	 */
	protected Transport createTransport(){

		int p;
		Transport transport = null;
		try {
			// A malformed url makes this throw URISyntaxException, rethrown below as
			// IllegalArgumentException; a url with no scheme gives a null getScheme and a
			// NullPointerException on the next line.
			URI uri = new URI(url);
			// The scheme test ignores case, so "HTTPS" and "https" both take the secure branch.
			if(uri.getScheme().equalsIgnoreCase("https"))
			{
				// getPort returns -1 when the URI names no port, so the default 443 applies; e.g.
				// a url with host h and path "/AccountManager.svc" gives host h, port 443, path
				// "/AccountManager.svc".
				p = (uri.getPort()>0)?uri.getPort():443;
				// Only host, port and path are passed, so any query string in url is not part of
				// the secure request.
				transport = new AdvancedHttpsTransportSE(uri.getHost(), p, uri.getPath(), timeOut);
			}else
			{
				// The plain branch hands over the whole url string, port and query included.
				transport = new AdvancedHttpTransportSE(url, timeOut);
			}
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
		
		return transport;
	}

	/**
	 * Creates a fresh SOAP 1.1 envelope for each call, so headers and mappings added by one
	 * operation never carry over to another.
	 */
	protected ACCExtendedSoapSerializationEnvelope createEnvelope(){

		ACCExtendedSoapSerializationEnvelope envelope = new ACCExtendedSoapSerializationEnvelope(ACCExtendedSoapSerializationEnvelope.VER11);
		return envelope;
	}

	/**
	 * The return value is discarded by execute, which reads the response from envelope.bodyIn
	 * instead.
	 */
	protected List sendRequest(String methodName, ACCExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile profile) throws Exception
	{
		// Anything that is not the plain transport is cast to the secure one; createTransport only
		// ever produces these two types.
		return (transport instanceof AdvancedHttpTransportSE ) ?
				((AdvancedHttpTransportSE)transport).call(methodName, envelope, httpHeaders, null, profile):
					((AdvancedHttpsTransportSE)transport).call(methodName, envelope, httpHeaders,  null, profile);
	}

	/**
	 * Returns null when source is null or nothing matches resultName; the value is otherwise
	 * converted to destObj by the envelope.
	 */
	Object getResult(Class destObj, Object source, String resultName, ACCExtendedSoapSerializationEnvelope __envelope) throws Exception{
		Object result = null;
		if (source != null) {
			// A primitive body is used only when its own element name equals resultName.
			if (source instanceof SoapPrimitive) {
				SoapPrimitive soap = (SoapPrimitive)source;
				if (soap.getName().equals(resultName)) {
					result = __envelope.get(source, destObj);
				}
			}else
			{
				// Any non-primitive source is assumed to be a SoapObject; another type would throw
				// ClassCastException here.
				SoapObject soap = (SoapObject)source;
				// A child property named resultName wins, e.g. a response object holding an
				// "Account" child yields that child converted to ACCAccount; a null child leaves
				// the result null.
				if (soap.hasProperty(resultName)) {
					Object j = soap.getProperty(resultName);
					if (j != null) {
						result = __envelope.get(j, destObj);
					}
				}else if (soap.getName().equals(resultName))
				{
					result = __envelope.get(source, destObj);
				}
			}
		}
		return result;
	}

	/**
	 * Unlike the Get* operations, a null Account is placed into the request as is, without the
	 * NullSkip marker.
	 */
	public ACCAccount CommitAccount(ACCAccount Account, Integer ContractVersion, String Signature)
			throws Exception {
		// A new empty profile is built per call and passed through execute to the transport.
		WS_Profile __profile = new WS_Profile();
		return (ACCAccount) this.execute(new ACCIWcfMethod() {

			public ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ACCExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				// A fresh envelope normally has no outgoing headers; if it had some, they are
				// copied so the two added here are appended rather than replacing them.
				if (__envelope.headerOut == null) {
					__headers  = new ArrayList<Element>();
				}
				else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				// Null header values are replaced by the library's nil-element marker;
				// ContractVersion is added before Signature, fixing their order in the header.
				__headers.add(ACCHelper.convertToHeader((ContractVersion != null)?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(ACCHelper.convertToHeader((Signature != null)?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				// The list is turned back into the array form the envelope serializes.
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers ACCAccount under the data-contract namespace so the serializer writes
				// and reads it by that name; the namespace matches the PropertyInfo below.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Account", "Account", new ACCAccount().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "CommitAccountRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
				__info.name = "Account";
				__info.type = ACCAccount.class;
				// The single request property carries the caller's object under the name
				// "Account".
				__info.setValue(Account);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			public Object ProcessResult(ACCExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception {
				
				// The response is searched for an element named "Account", following the rules in
				// getResult.
				return (ACCAccount) getResult(ACCAccount.class, __result, "Account", __envelope);

			}

		}, "http://schemas.navitaire.com/WebServices/IAccountManager/CommitAccount", __profile);
	}

	/**
	 * Returns an AsyncTask already started; errors from CommitAccount are stored in the result
	 * passed to callback.Completed, not thrown.
	 */
	public AsyncTask<Void, Void, ACCOperationResult<ACCAccount>> CommitAccountAsync(final ACCAccount Account, final Integer ContractVersion, final String Signature)
	{
		return executeAsync(new ACCFunctions.IFunc<ACCAccount>() {
			public ACCAccount Func() throws Exception {
				return CommitAccount(Account, ContractVersion, Signature);
			}
		});
	}

	/**
	 * Same flow as CommitAccount, with a null request object also sent as is.
	 */
	public ACCFindAccountTransactionResponseData FindAccountTransactions(final ACCFindAccountTransactionRequestData FindAccountTransactionRequestData, final Integer ContractVersion, final String Signature)
			throws Exception {
		WS_Profile __profile = new WS_Profile();
		return (ACCFindAccountTransactionResponseData) this.execute(new ACCIWcfMethod() {

			public ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ACCExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null) {
					__headers  = new ArrayList<Element>();
				}
				else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(ACCHelper.convertToHeader((ContractVersion != null)?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(ACCHelper.convertToHeader((Signature != null)?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// The request type is mapped in the data-contract namespace, as is its
				// PropertyInfo.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Account", "FindAccountTransactionRequestData", new ACCFindAccountTransactionRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "FindAccountTransactionRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
				__info.name = "FindAccountTransactionRequestData";
				__info.type = ACCFindAccountTransactionRequestData.class;
				__info.setValue(FindAccountTransactionRequestData);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			public Object ProcessResult(ACCExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception {
				
				// The result is looked up under "FindAccountTransactionResponseData".
				return (ACCFindAccountTransactionResponseData) getResult(ACCFindAccountTransactionResponseData.class, __result, "FindAccountTransactionResponseData", __envelope);

			}

		}, "http://schemas.navitaire.com/WebServices/IAccountManager/FindAccountTransactions", __profile);
	}

	/**
	 * Runs FindAccountTransactions on a background thread and reports through callback.
	 */
	public AsyncTask<Void, Void, ACCOperationResult<ACCFindAccountTransactionResponseData>> FindAccountTransactionsAsync(final ACCFindAccountTransactionRequestData FindAccountTransactionRequestData, final Integer ContractVersion, final String Signature) 
	{
		return executeAsync(new ACCFunctions.IFunc<ACCFindAccountTransactionResponseData>() {
			public ACCFindAccountTransactionResponseData Func() throws Exception {
				return FindAccountTransactions(FindAccountTransactionRequestData, ContractVersion, Signature);
			}
		});
	}

	/**
	 * Unlike the commit operations, the request and its mapping use the service-contract
	 * namespace.
	 */
	public ACCAccount GetAccount(final ACCGetAccountRequestData GetAccountReqData, final Integer ContractVersion, final String Signature)
			throws Exception {
		WS_Profile __profile = new WS_Profile();
		return (ACCAccount) this.execute(new ACCIWcfMethod() {

			public ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ACCExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null) {
					__headers  = new ArrayList<Element>();
				}
				else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(ACCHelper.convertToHeader((ContractVersion != null)?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(ACCHelper.convertToHeader((Signature != null)?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "GetAccountReqData", new ACCGetAccountRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "GetAccountRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService";
				__info.name = "GetAccountReqData";
				__info.type = ACCGetAccountRequestData.class;
				// A null request object is replaced by the NullSkip marker instead of being placed
				// into the request raw.
				__info.setValue((GetAccountReqData != null)?GetAccountReqData:SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			public Object ProcessResult(ACCExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception {
				
				// The result is looked up under "Account", as in CommitAccount.
				return (ACCAccount) getResult(ACCAccount.class, __result, "Account", __envelope);

			}

		}, "http://schemas.navitaire.com/WebServices/IAccountManager/GetAccount", __profile);
	}

	/**
	 * Runs GetAccount on a background thread and reports through callback.
	 */
	public AsyncTask<Void, Void, ACCOperationResult<ACCAccount>> GetAccountAsync(final ACCGetAccountRequestData GetAccountReqData, final Integer ContractVersion, final String Signature) 
	{
		return executeAsync(new ACCFunctions.IFunc<ACCAccount>() {
			public ACCAccount Func() throws Exception {
				return GetAccount(GetAccountReqData, ContractVersion, Signature);
			}
		});
	}

	/**
	 * Same shape as GetAccount: service-contract namespace, and a null request replaced by
	 * NullSkip.
	 */
	public ACCAccount GetAccountByReference(final ACCGetAccountByReferenceRequestData GetAccountByReferenceReqData, final Integer ContractVersion, final String Signature)
			throws Exception {
		WS_Profile __profile = new WS_Profile();
		return (ACCAccount) this.execute(new ACCIWcfMethod() {

			public ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ACCExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null) {
					__headers  = new ArrayList<Element>();
				}
				else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(ACCHelper.convertToHeader((ContractVersion != null)?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(ACCHelper.convertToHeader((Signature != null)?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "GetAccountByReferenceReqData", new ACCGetAccountByReferenceRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "GetAccountByReferenceRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService";
				__info.name = "GetAccountByReferenceReqData";
				__info.type = ACCGetAccountByReferenceRequestData.class;
				__info.setValue((GetAccountByReferenceReqData != null)?GetAccountByReferenceReqData:SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			public Object ProcessResult(ACCExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception {
				
				// The result is again the element named "Account".
				return (ACCAccount) getResult(ACCAccount.class, __result, "Account", __envelope);

			}

		}, "http://schemas.navitaire.com/WebServices/IAccountManager/GetAccountByReference", __profile);
	}

	/**
	 * Runs GetAccountByReference on a background thread and reports through callback.
	 */
	public AsyncTask<Void, Void, ACCOperationResult<ACCAccount>> GetAccountByReferenceAsync(final ACCGetAccountByReferenceRequestData GetAccountByReferenceReqData, final Integer ContractVersion, final String Signature) 
	{
		return executeAsync(new ACCFunctions.IFunc<ACCAccount>() {
			public ACCAccount Func() throws Exception {
				return GetAccountByReference(GetAccountByReferenceReqData, ContractVersion, Signature);
			}
		});
	}
	/**
	 * Same shape as GetAccount, but the result is an ACCAvailableCreditResponse.
	 */
	public ACCAvailableCreditResponse GetAvailableCreditByReference(final ACCGetAvailableCreditByReferenceRequestData GetAvailableCreditByReferenceReqData, final Integer ContractVersion, final String Signature)
			throws Exception {
		WS_Profile __profile = new WS_Profile();
		return (ACCAvailableCreditResponse) this.execute(new ACCIWcfMethod() {

			public ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ACCExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null) {
					__headers  = new ArrayList<Element>();
				}
				else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(ACCHelper.convertToHeader((ContractVersion != null)?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(ACCHelper.convertToHeader((Signature != null)?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "GetAvailableCreditByReferenceReqData", new ACCGetAvailableCreditByReferenceRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "GetAvailableCreditByReferenceRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService";
				__info.name = "GetAvailableCreditByReferenceReqData";
				__info.type = ACCGetAvailableCreditByReferenceRequestData.class;
				__info.setValue((GetAvailableCreditByReferenceReqData != null)?GetAvailableCreditByReferenceReqData:SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			public Object ProcessResult(ACCExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception {
				
				// The result is looked up under "AvailableCreditResponse".
				return (ACCAvailableCreditResponse) getResult(ACCAvailableCreditResponse.class, __result, "AvailableCreditResponse", __envelope);

			}

		}, "http://schemas.navitaire.com/WebServices/IAccountManager/GetAvailableCreditByReference", __profile);
	}

	/**
	 * Runs GetAvailableCreditByReference on a background thread and reports through callback.
	 */
	public AsyncTask<Void, Void, ACCOperationResult<ACCAvailableCreditResponse>> GetAvailableCreditByReferenceAsync(final ACCGetAvailableCreditByReferenceRequestData GetAvailableCreditByReferenceReqData, final Integer ContractVersion, final String Signature) 
	{
		return executeAsync(new ACCFunctions.IFunc<ACCAvailableCreditResponse>() {
			public ACCAvailableCreditResponse Func() throws Exception {
				return GetAvailableCreditByReference(GetAvailableCreditByReferenceReqData, ContractVersion, Signature);
			}
		});
	}

	/**
	 * Posts a transaction request in the data-contract namespace; a null request is placed into
	 * the request as is.
	 */
	public ACCArrayOfAccountTransaction CommitAccountTransactions(final ACCPostAccountTransactionRequest PostAccountTransactionRequest, final Integer ContractVersion, final String Signature)
			throws Exception {
		WS_Profile __profile = new WS_Profile();
		return (ACCArrayOfAccountTransaction) this.execute(new ACCIWcfMethod() {

			public ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ACCExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null) {
					__headers  = new ArrayList<Element>();
				}
				else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(ACCHelper.convertToHeader((ContractVersion != null)?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(ACCHelper.convertToHeader((Signature != null)?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Account", "PostAccountTransactionRequest", new ACCPostAccountTransactionRequest().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "CommitAccountTransactionsRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
				__info.name = "PostAccountTransactionRequest";
				__info.type = ACCPostAccountTransactionRequest.class;
				__info.setValue(PostAccountTransactionRequest);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			public Object ProcessResult(ACCExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception {
				
				// The result element "AccountTransactions" is converted to
				// ACCArrayOfAccountTransaction.
				return (ACCArrayOfAccountTransaction) getResult(ACCArrayOfAccountTransaction.class, __result, "AccountTransactions", __envelope);

			}

		}, "http://schemas.navitaire.com/WebServices/IAccountManager/CommitAccountTransactions", __profile);
	}

	/**
	 * Runs CommitAccountTransactions on a background thread and reports through callback.
	 */
	public AsyncTask<Void, Void, ACCOperationResult<ACCArrayOfAccountTransaction>> CommitAccountTransactionsAsync(final ACCPostAccountTransactionRequest PostAccountTransactionRequest, final Integer ContractVersion, final String Signature) 
	{
		return executeAsync(new ACCFunctions.IFunc<ACCArrayOfAccountTransaction>() {
			public ACCArrayOfAccountTransaction Func() throws Exception {
				return CommitAccountTransactions(PostAccountTransactionRequest, ContractVersion, Signature);
			}
		});
	}

	/**
	 * Sends an ACCAccountBatch and expects an element named "AccountBatch" of the same type back.
	 */
	public ACCAccountBatch CommitAccountBatch(final ACCAccountBatch AccountBatch, final Integer ContractVersion, final String Signature)
			throws Exception {
		WS_Profile __profile = new WS_Profile();
		return (ACCAccountBatch) this.execute(new ACCIWcfMethod() {

			public ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ACCExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null) {
					__headers  = new ArrayList<Element>();
				}
				else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(ACCHelper.convertToHeader((ContractVersion != null)?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(ACCHelper.convertToHeader((Signature != null)?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Account", "AccountBatch", new ACCAccountBatch().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "CommitAccountBatchRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
				__info.name = "AccountBatch";
				__info.type = ACCAccountBatch.class;
				__info.setValue(AccountBatch);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			public Object ProcessResult(ACCExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception {
				
				return (ACCAccountBatch) getResult(ACCAccountBatch.class, __result, "AccountBatch", __envelope);

			}

		}, "http://schemas.navitaire.com/WebServices/IAccountManager/CommitAccountBatch", __profile);
	}

	/**
	 * Runs CommitAccountBatch on a background thread and reports through callback.
	 */
	public AsyncTask<Void, Void, ACCOperationResult<ACCAccountBatch>> CommitAccountBatchAsync(final ACCAccountBatch AccountBatch, final Integer ContractVersion, final String Signature) 
	{
		return executeAsync(new ACCFunctions.IFunc<ACCAccountBatch>() {
			public ACCAccountBatch Func() throws Exception {
				return CommitAccountBatch(AccountBatch, ContractVersion, Signature);
			}
		});
	}

	/**
	 * The request element is named "accountTransactionBatchRequest", with a lowercase first
	 * letter, and the request wrapper is "CommitAccountTransactionsBatchRequest"; both names must
	 * match the service exactly.
	 */
	public ACCArrayOfAccountTransaction CommitAccountTransactionBatchEntry(final ACCAccountTransactionBatch accountTransactionBatchRequest, final Integer ContractVersion, final String Signature)
			throws Exception {
		WS_Profile __profile = new WS_Profile();
		return (ACCArrayOfAccountTransaction) this.execute(new ACCIWcfMethod() {

			public ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ACCExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null) {
					__headers  = new ArrayList<Element>();
				}
				else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(ACCHelper.convertToHeader((ContractVersion != null)?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(ACCHelper.convertToHeader((Signature != null)?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Account", "accountTransactionBatchRequest", new ACCAccountTransactionBatch().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AccountService", "CommitAccountTransactionsBatchRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
				__info.name = "accountTransactionBatchRequest";
				__info.type = ACCAccountTransactionBatch.class;
				__info.setValue(accountTransactionBatchRequest);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			public Object ProcessResult(ACCExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception {
				
				// It shares the "AccountTransactions" result element and type with
				// CommitAccountTransactions.
				return (ACCArrayOfAccountTransaction) getResult(ACCArrayOfAccountTransaction.class, __result, "AccountTransactions", __envelope);

			}

		}, "http://schemas.navitaire.com/WebServices/IAccountManager/CommitAccountTransactionBatchEntry", __profile);
	}

	/**
	 * Runs CommitAccountTransactionBatchEntry on a background thread and reports through callback.
	 */
	public AsyncTask<Void, Void, ACCOperationResult<ACCArrayOfAccountTransaction>> CommitAccountTransactionBatchEntryAsync(final ACCAccountTransactionBatch accountTransactionBatchRequest, final Integer ContractVersion, final String Signature) 
	{
		return executeAsync(new ACCFunctions.IFunc<ACCArrayOfAccountTransaction>() {
			public ACCArrayOfAccountTransaction Func() throws Exception {
				return CommitAccountTransactionBatchEntry(accountTransactionBatchRequest, ContractVersion, Signature);
			}
		});
	}

	/**
	 * Two-step contract used by execute: CreateSoapEnvelope runs once before sending, and
	 * ProcessResult runs only when the response body is not a fault.
	 */
	interface ACCIWcfMethod
	{
		ACCExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		Object ProcessResult(ACCExtendedSoapSerializationEnvelope envelope, Object result)throws Exception;
	}
	
	/**
	 * Order matters: the transport and its debug flag are set, then the envelope is built outside
	 * the try, so an exception while building it skips both the send and the logging.
	 */
	protected Object execute(ACCIWcfMethod wcfMethod, String methodName, WS_Profile profile) throws Exception {
		Transport __httpTransport = createTransport();
		__httpTransport.debug = enableLogging;
		ACCExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
		try {
			this.sendRequest(methodName, __envelope, __httpTransport, profile);
		} finally {
			if (__httpTransport.debug) {
				if (__httpTransport.requestDump != null) {
					Log.i("requestDump",__httpTransport.requestDump);
				}
				if (__httpTransport.responseDump != null) {
					Log.i("responseDump",__httpTransport.responseDump);
				}
			}
		}
		// The parsed response body is read from the envelope, not from sendRequest's return value.
		Object __retObj = __envelope.bodyIn;
		if (__retObj instanceof SoapFault) {
			SoapFault __fault = (SoapFault)__retObj;
			// A fault is rethrown as an Exception and ProcessResult is not called.
			throw convertToException(__fault, __envelope);
		} else
			return wcfMethod.ProcessResult(__envelope, __retObj);
	}
	
	/**
	 * Starts the task at once with execute(), so by AsyncTask's rules this must be called on the
	 * main thread and the returned task cannot be started again.
	 */
	protected <T> AsyncTask<Void, Void, ACCOperationResult<T>>  executeAsync(final ACCFunctions.IFunc<T> func)
	{
		return new AsyncTask<Void, Void, ACCOperationResult<T>>(){

			@Override
			protected void onPreExecute() {
				// Runs on the UI thread before the background work.
				callback.Starting();
			}

			@Override
			protected ACCOperationResult<T> doInBackground(Void... params) {
				ACCOperationResult<T> result = new ACCOperationResult<T>();
				try {
					// Runs the blocking operation off the UI thread; any Exception is printed,
					// stored in result.Exception and not rethrown, so Result stays unset.
					result.Result = func.Func();
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					result.Exception = ex;
				}
				return result;
			}

			@Override
			protected void onPostExecute(ACCOperationResult<T> result) {
				// Runs on the UI thread with either the value or the stored exception; AsyncTask
				// skips this step if the task was cancelled.
				callback.Completed(result);
			}
			
		}.execute();
	}
	
	/**
	 * Keeps only the fault string as the message; the fault code, the detail and the envelope are
	 * not used.
	 */
	Exception convertToException(SoapFault fault, ACCExtendedSoapSerializationEnvelope envelope)
	{
		return new Exception(fault.faultstring);
	}
	

}
