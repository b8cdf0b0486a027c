// Stand-in for the ads/sign-in SDK: a media session.
package ads;

public interface Session {
    void release();
}
