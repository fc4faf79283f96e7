/*
 * Fluent description of one request for AbstractPuiTest: builder() creates an empty instance, and
 * each setter-style method fills it and returns it for chaining. configureBuilder, performRequest
 * and transform read the getters. Unset fields stay null or false, which means no body, no
 * parsing, no session, no API key and no status check.
 */
package es.jalrifen.pui9.test.utils;

import com.google.gson.reflect.TypeToken;

import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class TestData {

    private String url;
    /**
     * Never null, since the constructor creates it empty. urlParam can add a key more than once,
     * e.g. id=1 and id=2 are both sent.
     */
    private MultiValueMap<String, String> urlParams;
    private Object body;
    private TypeToken<?> returnType;
    private boolean withSession;

    private String user;
    private String password;
    private String lang;

    private boolean withApiKey;
    private String apiKey;

    private ResultMatcher resultMatcher;

    public static TestData builder() {
        return new TestData();
    }

    private TestData() {
        urlParams = new LinkedMultiValueMap<>();
    }

    public TestData url(String url) {
        // Adds a missing leading slash, e.g. "users" becomes "/users".
        this.url = url.startsWith("/") ? url : "/" + url;
        return this;
    }

    public TestData urlParam(String key, String value) {
        this.urlParams.add(key, value);
        return this;
    }

    public TestData body(Object body) {
        this.body = body;
        return this;
    }

    /**
     * Wraps the class in a TypeToken, so both overloads reach transform the same way.
     */
    public TestData returnType(Class<?> returnType) {
        this.returnType = TypeToken.get(returnType);
        return this;
    }

    public TestData returnType(TypeToken<?> returnType) {
        this.returnType = returnType;
        return this;
    }

    public TestData withSession(boolean withSession) {
        this.withSession = withSession;
        return this;
    }

    public TestData user(String user) {
        this.user = user;
        return this;
    }

    public TestData password(String password) {
        this.password = password;
        return this;
    }

    public TestData lang(String lang) {
        this.lang = lang;
        return this;
    }

    public TestData withApiKey(boolean withApiKey) {
        this.withApiKey = withApiKey;
        return this;
    }

    /**
     * Setting a key also turns withApiKey on; calling withApiKey(false) afterwards turns it off
     * again.
     */
    public TestData apiKey(String apiKey) {
        this.apiKey = apiKey;
        this.withApiKey = true;
        return this;
    }

    public TestData resultMatcher(ResultMatcher resultMatcher) {
        this.resultMatcher = resultMatcher;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public MultiValueMap<String, String> getUrlParams() {
        return this.urlParams;
    }

    public Object getBody() {
        return this.body;
    }

    public <T> TypeToken<T> getReturnType() {
        // Unchecked cast: nothing checks that the caller's T matches the stored token.
        return (TypeToken<T>) this.returnType;
    }

    public boolean isWithSession() {
        return this.withSession;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getLang() {
        return lang;
    }

    public boolean isWithApiKey() {
        return withApiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public ResultMatcher getResultMatcher() {
        return resultMatcher;
    }

}
