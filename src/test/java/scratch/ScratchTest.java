package scratch;

import static org.junit.Assert.*;
import java.util.*;
import org.junit.Test;
import ru.zendetec.pinterest.downloader.core.data.api.pinterest.entity.*;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.*;
import ru.zendetec.pinterest.downloader.services.download.delegate.info.entity.Urls;

public class ScratchTest {
    @Test public void json() throws Exception {
        String body = io.sentry.config.a_2.B(new PinRequestData("h", new Variables("42")));
        System.out.println(body);
        assertEquals("42", pinserver.PinServer.class.getDeclaredMethod("graphqlId", String.class).invoke(null, body));
        String urls = io.sentry.config.a_2.B(new Urls(Arrays.asList("http://x/pin/1/")));
        System.out.println(urls);
        mapping.ObjectMapper m = new mapping.ObjectMapper();
        m.configure(mapping.JsonFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        assertEquals("http://x/pin/1/", m.parse(Urls.class, urls).getItems().get(0));
    }
}
