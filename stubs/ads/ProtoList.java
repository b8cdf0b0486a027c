// Stand-in for the ads/sign-in SDK: a proto repeated field.
package ads;

import java.util.List;

public interface ProtoList extends List<Object> {
}
