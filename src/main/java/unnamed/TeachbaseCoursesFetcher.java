/*
 * A coroutine lambda that runs one of four jobs, chosen by caseIndex, against the client's saved
 * session. Job 0 returns an access token, job 1 clears the stored oauth and cookie entries, job 2
 * fetches the profile, and any other value fetches the teacher's courses. The session-based jobs
 * all refresh the saved session when it is within 60 seconds of expiry. Calling invoke creates a
 * fresh copy through create and then runs invokeSuspend on that copy. Every exception leaves
 * invokeSuspend unchecked through sneakyThrow, and fetchCourses performs the HTTP request for the
 * course job.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TeachbaseCoursesFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job: 0 returns a token, 1 logs out, 2 fetches the profile, and any other value
     * fetches the courses.
     */
    public final byte caseIndex;
    public final TeachbaseAuth client;

    public TeachbaseCoursesFetcher(TeachbaseAuth client, Continuation continuation, byte b) {
        // The arity is 2 because the lambda is invoked as a Function2.
        super(2, continuation);
        this.caseIndex = b;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // New instances keep the same job; any caseIndex above 2 becomes 3, which invokeSuspend handles like
        // the default.
        switch (caseIndex) {
            case 0:
                return new TeachbaseCoursesFetcher(client, continuation, (byte)0);
            case 1:
                return new TeachbaseCoursesFetcher(client, continuation, (byte)1);
            case 2:
                return new TeachbaseCoursesFetcher(client, continuation, (byte)2);
            default:
                return new TeachbaseCoursesFetcher(client, continuation, (byte)3);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value argument is ignored; only the continuation reaches the copy. Case 1 discards
        // its result and returns Unit, while the other cases return what invokeSuspend produced.
        switch (caseIndex) {
            case 0:
                return ((TeachbaseCoursesFetcher) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((TeachbaseCoursesFetcher) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((TeachbaseCoursesFetcher) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TeachbaseCoursesFetcher) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (caseIndex) {
                case 0: {
                    // Rethrows the failure if the coroutine was resumed with one, before any
                    // session work starts.
                    ResultKt.throwOnFailure(obj);
                    JSONObject session = client.getSavedSession();
                    if (session != null) {
                        long createdAt = session.optLong("created_at");
                        // Expiry is (created_at + expires_in) seconds, converted to milliseconds.
                        // For example, created_at 1000 and expires_in 3600 give 4,600,000 ms, so a
                        // refresh happens once the clock passes 4,540,000 ms. Missing fields read
                        // as 0, which forces a refresh.
                        if ((session.optLong("expires_in") + createdAt) * 1000L - System.currentTimeMillis() < 60000L) {
                            session = client.refreshSession(session);
                        }
                        // If the session, refreshed or not, has no access_token, getString throws
                        // JSONException; the outer catch passes it on.
                        return session.getString("access_token");
                    }
                    throw new TeachbaseException("Войдите в Teachbase");
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    OauthStore store = (OauthStore) client.getStore();
                    // Writing null for both keys is how the stored login is cleared.
                    store.write("teachbase.oauth", null);
                    store.write("teachbase.cookies", null);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    JSONObject session = client.getSavedSession();
                    if (session != null) {
                        long createdAt = session.optLong("created_at");
                        if ((session.optLong("expires_in") + createdAt) * 1000L - System.currentTimeMillis() < 60000L) {
                            session = client.refreshSession(session);
                        }
                        Object profile;
                        try {
                            // lets the catch below compile even if TeachbaseException is checked
                            if (false) {
                                throw (TeachbaseException) null;
                            }
                            profile = client.fetchProfile(session);
                        } catch (TeachbaseException e) {
                            String message = e.getMessage();
                            // Only a message containing the expired-session phrase, matched
                            // case-insensitively, leads to a retry. A null message or any other
                            // error is rethrown as is.
                            if (message == null || !StringsKt.contains(message, "срок сессии", true)) {
                                throw e;
                            }
                            // the session expired on the server side: refresh once and retry
                            profile = client.fetchProfile(client.refreshSession(session));
                        }
                        // If the retry after one refresh fails, that exception propagates; there
                        // is no second retry.
                        return profile;
                    }
                    throw new TeachbaseException("Войдите в Teachbase в профиле");
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // The ref lets fetchCourses read whatever session the refreshes below store in
                    // it.
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef();
                    JSONObject session = client.getSavedSession();
                    if (session != null) {
                        sessionRef.element = session;
                        long createdAt = session.optLong("created_at");
                        // The session is held in sessionRef so fetchCourses always reads the latest
                        // token after each refresh.
                        if ((((JSONObject) sessionRef.element).optLong("expires_in") + createdAt) * 1000L - System.currentTimeMillis() < 60000L) {
                            sessionRef.element = client.refreshSession((JSONObject) sessionRef.element);
                        }
                        Pair statusAndBody = fetchCourses(client, sessionRef);
                        // A 401 triggers exactly one refresh and one repeated request. A second
                        // 401 falls through to the checks below.
                        if (((Number) statusAndBody.getFirst()).intValue() == 401) {
                            sessionRef.element = client.refreshSession((JSONObject) sessionRef.element);
                            statusAndBody = fetchCourses(client, sessionRef);
                        }
                        int status = ((Number) statusAndBody.getFirst()).intValue();
                        // After the retry, 401, 403 and 404 all raise the missing-teacher-rights
                        // message. Any other status outside 200–299, such as 500, goes to
                        // HttpErrors.forStatus with the service name and that status.
                        if (status != 401 && status != 403 && status != 404) {
                            int code = ((Number) statusAndBody.getFirst()).intValue();
                            if (200 > code || code >= 300) {
                                throw HttpErrors.forStatus("Teachbase", ((Number) statusAndBody.getFirst()).intValue());
                            }
                            // A body that is not valid JSON throws JSONException. A missing or
                            // non-array "data" field returns null here and raises the
                            // format-changed message.
                            JSONArray data = new JSONObject((String) statusAndBody.getSecond()).optJSONArray("data");
                            if (data != null) {
                                int length = data.length();
                                IntRange indices = RangesKt.until(0, length);
                                // Since the range covers 0 until length, the list capacity equals
                                // the array length.
                                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                                IntIterator it = indices.iterator();
                                while (it.hasNext()) {
                                    // getJSONObject throws if any element is not a JSON object,
                                    // which aborts the whole list.
                                    items.add(data.getJSONObject(it.nextInt()));
                                }
                                ArrayList courses = new ArrayList();
                                int size = items.size();
                                int i = 0;
                                while (i < size) {
                                    Object item = items.get(i);
                                    i++;
                                    JSONObject courseJson = (JSONObject) item;
                                    Object id = Long.valueOf(courseJson.optLong("id", 0L));
                                    long longValue = ((Number) id).longValue();
                                    // A missing id reads as the default 0, so it is dropped along
                                    // with negative ids; an id of 7 is kept and -5 is dropped.
                                    if (!(longValue > 0)) {
                                        id = null;
                                    }
                                    // Each kept course becomes Pair(Long id, String name), and a
                                    // missing name falls back to the default title.
                                    Pair course = id == null ? null : new Pair(Long.valueOf(((Number) id).longValue()), courseJson.optString("name", "Курс"));
                                    if (course != null) {
                                        courses.add(course);
                                    }
                                }
                                // The courses come back in response order; an empty data array
                                // yields an empty list.
                                return courses;
                            }
                            throw new TeachbaseException("Teachbase изменил формат учительских курсов");
                        }
                        throw new TeachbaseException("Teachbase не подтвердил права учителя для этого аккаунта");
                    }
                    throw new TeachbaseException("Войдите в Teachbase");
                }
            }
        } catch (Throwable thrown) {
            // All failures, checked ones included, leave unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requests only the first page, with at most 100 items, using the bearer token from
     * sessionRef.element. Returns Pair(status code, body text), with an empty string when there is
     * no body.
     */
    public static final Pair fetchCourses(TeachbaseAuth teachbaseAuth, Ref.ObjectRef sessionRef) throws IOException, JSONException {
        OkHttpClient httpClient = teachbaseAuth.getHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url("https://go.teachbase.ru/endpoint/v1/courses?page=1&per_page=100");
        builder.header("Authorization", "Bearer " + ((JSONObject) sessionRef.element).getString("access_token"));
        builder.header("Accept", "application/json");
        Request request = builder.build();
        // execute blocks the calling thread. If it throws, no response exists yet and the
        // IOException propagates directly.
        Response response = httpClient.newCall(request).execute();
        Pair result;
        try {
            Integer status = response.code();
            ResponseBody responseBody = response.body();
            // Reading the body as a string consumes it, so the body can be read only once before
            // the response is closed.
            String body = responseBody != null ? responseBody.string() : null;
            result = new Pair(status, body == null ? "" : body);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the response and keeps the original exception as the one
                // thrown, attaching any close failure as suppressed.
                CloseableKt.closeFinally(response, e);
            }
        }
        // The success path closes the response here; on failure it is passed to closeFinally before
        // rethrowing.
        response.close();
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure this cast is unchecked, so any Throwable escapes unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
