/*
 * Base for Spring MockMvc tests that run against the application's web context, sending JSON
 * requests and logging in through the login endpoint. Before the first test of a class it builds
 * the shared MockMvc, runs the subclass hook, then logs in the default user. Before each test it
 * puts that user's token into the session context. The get/post/put/patch/delete helpers all go
 * through configureBuilder, performRequest and transform. Sessions are cached per user name in a
 * static map, so a user logs in once for all test classes run in the same JVM.
 */
package es.jalrifen.pui9.test.unit.abstracts;

import com.google.gson.reflect.TypeToken;

import es.jalrifen.pui9.components.PuiApplicationContext;
import es.jalrifen.pui9.json.GsonSingleton;
import es.jalrifen.pui9.login.IPuiSessionContext;
import es.jalrifen.pui9.login.LoginData;
import es.jalrifen.pui9.login.PuiUserInfo;
import es.jalrifen.pui9.spring.configuration.PuiRootSpringConfiguration;
import es.jalrifen.pui9.test.utils.TestData;
import es.jalrifen.pui9.utils.PuiDateUtil;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.extern.slf4j.Slf4j;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit.jupiter.SpringExtension;
import org.springframework.test.context.web.AnnotationConfigWebContextLoader;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.util.ObjectUtils;
import org.springframework.web.context.WebApplicationContext;

/**
 * <p>
 * Class extended by all the unit tests defined by the application: it defines
 * all the basic tests methods (GET, POST, PUT, PATCH and DELETE) and offers
 * the methods that interacts with the PUI session.
 * </p>
 * <p>
 * This class will use the user defined at the properties file
 * ("app.defaultUser" property) and the password also defined at the
 * properties file ("app.defaultPassword" property).
 * </p>
 */
@WebAppConfiguration
@ExtendWith(SpringExtension.class)
@ContextConfiguration(loader = AnnotationConfigWebContextLoader.class, classes = PuiRootSpringConfiguration.class)
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Slf4j
public abstract class AbstractPuiTest {

    /**
     * Static, so it is built by the first configureMockMvc call and reused by later test classes;
     * the null check there stops them from rebuilding it.
     */
    private static MockMvc mockMvc;
    /**
     * Sessions keyed by user name only; once a name has a session, a later call with another
     * password for that name gets the cached session.
     */
    private static Map<String, PuiUserInfo> mapUserSession = new LinkedHashMap<>();

    /**
     * Endpoint that doLogin posts the credentials to.
     */
    private static final String LOGIN_URL = "/login/signin";

    @Autowired
    protected IPuiSessionContext sessionContext;

    /**
     * Sent as the Host header of every request while non-null; setHostHeader can change it.
     */
    @Value("${app.hostHeader}")
    protected String hostHeader;

    @Value("${app.defaultUser}")
    protected String defaultUser;
    @Value("${app.defaultPassword}")
    protected String defaultPassword;

    /**
     * Used as X-API-Key when a TestData asks for a key but gives none.
     */
    @Value("${app.defaultApiKey}")
    protected String defaultApiKey;

    /**
     * Needs the application context to be loaded already, since it reads it through
     * PuiApplicationContext. Requests inherit a JSON content type plus the User-Agent and UTC
     * Timezone headers from the default request.
     */
    private static void configureMockMvc() {
        if (mockMvc == null) {
            WebApplicationContext wac = (WebApplicationContext) PuiApplicationContext.getInstance().getAppContext();
            String root = "/";
            HttpHeaders headers = new HttpHeaders();
            headers.add("User-Agent", "fake-user-agent-for-testing");
            headers.add("Timezone", PuiDateUtil.utcZone.getId());
            mockMvc = MockMvcBuilders.webAppContextSetup(wac)
                    .defaultRequest(
                            MockMvcRequestBuilders.get(root).contentType(MediaType.APPLICATION_JSON).headers(headers)
                            )
                    .defaultRequest(
                            MockMvcRequestBuilders.post(root).contentType(MediaType.APPLICATION_JSON).headers(headers)
                            )
                    .defaultRequest(
                            MockMvcRequestBuilders.put(root).contentType(MediaType.APPLICATION_JSON).headers(headers)
                            )
                    .defaultRequest(
                            MockMvcRequestBuilders.patch(root).contentType(MediaType.APPLICATION_JSON).headers(headers)
                            )
                    .defaultRequest(
                            MockMvcRequestBuilders.delete(root).contentType(MediaType.APPLICATION_JSON).headers(headers)
                            )
                    .build();
        }
    }

    @BeforeAll
    public final void beforeAll() throws Exception {
        configureMockMvc();
        doBeforeAll();

        // Do the login to have the user session ready for the rest of the tests
        getSession(defaultUser, defaultPassword);
    }

    /**
     * Hook for subclasses; runs once per class after MockMvc is ready and before the default
     * login.
     */
    protected void doBeforeAll() throws Exception {
    }

    /**
     * The hook runs first, then the session context is reset to the default user, so each test
     * starts as that user whatever the hook or an earlier test set.
     */
    @BeforeEach
    public final void beforeEach() throws Exception {
        doBeforeEach();
        setContextSession(defaultUser);
    }

    protected void doBeforeEach() throws Exception {
    }

    @AfterEach
    public final void afterEach() throws Exception {
        doAfterEach();
    }

    protected void doAfterEach() throws Exception {
    }

    /**
     * Each verb helper builds the request, checks it against the TestData matcher and converts the
     * body; nothing checks that T matches the TestData return type.
     */
    protected <T> T get(TestData testData) throws Exception {
        MockHttpServletRequestBuilder builder = configureBuilder(HttpMethod.GET, testData);
        ResultActions resultActions = performRequest(builder, testData.getResultMatcher());
        return transform(resultActions, testData.getReturnType());
    }

    protected <T> T post(TestData testData) throws Exception {
        MockHttpServletRequestBuilder builder = configureBuilder(HttpMethod.POST, testData);
        ResultActions resultActions = performRequest(builder, testData.getResultMatcher());
        return transform(resultActions, testData.getReturnType());
    }

    protected <T> T put(TestData testData) throws Exception {
        MockHttpServletRequestBuilder builder = configureBuilder(HttpMethod.PUT, testData);
        ResultActions resultActions = performRequest(builder, testData.getResultMatcher());
        return transform(resultActions, testData.getReturnType());
    }

    protected <T> T patch(TestData testData) throws Exception {
        MockHttpServletRequestBuilder builder = configureBuilder(HttpMethod.PATCH, testData);
        ResultActions resultActions = performRequest(builder, testData.getResultMatcher());
        return transform(resultActions, testData.getReturnType());
    }

    protected <T> T delete(TestData testData) throws Exception {
        MockHttpServletRequestBuilder builder = configureBuilder(HttpMethod.DELETE, testData);
        ResultActions resultActions = performRequest(builder, testData.getResultMatcher());
        return transform(resultActions, testData.getReturnType());
    }

    /**
     * Starts from the TestData URL and adds only what the TestData asks for. With withSession, the
     * user and password (defaults when null) select a cached or fresh session. The token goes out
     * as a Bearer header, and the language is the TestData one or else the session's own.
     */
    private MockHttpServletRequestBuilder configureBuilder(HttpMethod httpMethod, TestData testData) throws Exception {
        MockHttpServletRequestBuilder builder = MockMvcRequestBuilders.request(httpMethod, testData.getUrl());
        if (!ObjectUtils.isEmpty(testData.getUrlParams())) {
            builder.params(testData.getUrlParams());
        }
        if (testData.getBody() != null) {
            builder.content(this.toJson(testData.getBody()));
        }
        if (testData.isWithSession()) {
            // getSessionJwt strips the prefix the session stores, so it is added back here exactly
            // once.
            builder.header("Authorization", "Bearer " + this.getSessionJwt(testData.getUser(), testData.getPassword()));
            builder.header("Accept-Language",
                    testData.getLang() != null ? testData.getLang()
                            : this.getSession(testData.getUser(), testData.getPassword()).getLanguage());
        }
        if (this.getHostHeader() != null) {
            builder.header("Host", this.getHostHeader());
        }
        if (testData.isWithApiKey()) {
            // The TestData key if set, otherwise the default key from the properties.
            builder.header("X-API-Key", this.getApiKey(testData));
        }
        return builder;
    }

    protected String getHostHeader() {
        return hostHeader;
    }

    protected void setHostHeader(String hostHeader) {
        this.hostHeader = hostHeader;
    }

    /**
     * Logs any exception a handler resolved, since MockMvc turns it into a response status instead
     * of throwing it. With a null matcher no status is checked.
     */
    private ResultActions performRequest(MockHttpServletRequestBuilder builder, ResultMatcher resultMatcher)
            throws Exception {
        ResultActions ra = mockMvc.perform(builder).andDo(rh -> {
            if (rh.getResolvedException() != null) {
                log.error(rh.getResolvedException().getMessage(), rh.getResolvedException());
            }
        });
        if (resultMatcher != null) {
            ra.andExpect(resultMatcher);
        }
        return ra;
    }

    /**
     * Returns null when no return type was asked for or the response has no content type. contains
     * is used so a type with parameters, such as application/json;charset=UTF-8, still matches.
     * JSON is parsed with Gson, text/plain comes back as a String and anything else as a byte
     * array, each cast unchecked to T.
     */
    private <T> T transform(ResultActions resultActions, TypeToken<T> returnType) throws UnsupportedEncodingException {
        if (returnType != null) {
            String contentType = resultActions.andReturn().getResponse().getContentType();
            if (contentType != null) {
                if (contentType.contains(MediaType.APPLICATION_JSON_VALUE)) {
                    String returnValue = resultActions.andReturn().getResponse().getContentAsString();
                    return this.fromJson(returnValue, returnType);
                } else if (contentType.contains(MediaType.TEXT_PLAIN_VALUE)) {
                    return (T) resultActions.andReturn().getResponse().getContentAsString();
                } else {
                    // Assuming that this is any BLOB value
                    return (T) resultActions.andReturn().getResponse().getContentAsByteArray();
                }
            }
        }
        return null;
    }

    /**
     * Uses the same singleton Gson as toJson, so request bodies and parsed responses share one
     * configuration.
     */
    protected <T> T fromJson(String json, Class<T> returnType) {
        return GsonSingleton.getSingleton().getGson().fromJson(json, returnType);
    }

    protected <T> T fromJson(String json, TypeToken<T> returnType) {
        return GsonSingleton.getSingleton().getGson().fromJson(json, returnType);
    }

    protected String toJson(Object obj) {
        return GsonSingleton.getSingleton().getGson().toJson(obj);
    }

    /**
     * A null user or password falls back to the defaults from the properties.
     */
    protected PuiUserInfo getSession(String user, String password) throws Exception {
        String usr = user != null ? user : defaultUser;
        String pass = password != null ? password : defaultPassword;

        // created is set before the login runs, so afterLogin fires for every new attempt, even a
        // failed one. A failed login yields null, which computeIfAbsent does not store. The method
        // then returns null, and the next call for that user tries again.
        AtomicBoolean created = new AtomicBoolean(false);
        mapUserSession.computeIfAbsent(usr, k -> {
            try {
                created.set(true);
                return this.doLogin(usr, pass);
            } catch (Exception e) {
                return null;
            }
        });

        if (created.get()) {
            this.afterLogin();
        }

        return mapUserSession.get(usr);
    }

    /**
     * The session keeps the token with its Bearer prefix, which is removed here, e.g. "Bearer abc"
     * gives "abc".
     */
    protected String getSessionJwt(String user, String password) throws Exception {
        PuiUserInfo pui = this.getSession(user, password);
        return pui.getJwt().replace("Bearer ", "");
    }

    protected String getApiKey(TestData testData) {
        return testData.getApiKey() != null ? testData.getApiKey() : this.defaultApiKey;
    }

    /**
     * withSession(false) keeps configureBuilder from asking for a session, which would call back
     * into getSession. The JSON response becomes the PuiUserInfo.
     */
    private PuiUserInfo doLogin(String user, String password) throws Exception {
        LoginData body = LoginData.builder().usr(user).password(password).build();
        return this.post(TestData.builder().url(LOGIN_URL).body(body).returnType(PuiUserInfo.class).withSession(false));
    }

    protected void afterLogin() throws Exception {
        // override when necessary after the doLogin for the current user
    }

    /**
     * A user with no cached session is logged in with the default password. Any failure, including
     * a failed login, is swallowed and leaves the session context unchanged.
     */
    protected void setContextSession(String user) {
        try {
            sessionContext.setContextSession(this.getSessionJwt(user, null));
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Clears what setContextSession set; the next beforeEach sets the default user again.
     */
    protected void removeContextSession() {
        sessionContext.removeContextSession();
    }

}
