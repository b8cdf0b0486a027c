// Stand-in for the ads/sign-in SDK: the source of a task's result.
package tasks;

import ads.Future;

public class ResultSource {
    public final Future task = new Future();
}
