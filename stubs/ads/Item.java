// Stand-in for the ads/sign-in SDK: an item handed to a manager's callback.
package ads;

public class Item {
}
