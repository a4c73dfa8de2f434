package interception;

/** What an interceptor chain runs on, handed to each interceptor as it is. */
public class InterceptorContext {
}
