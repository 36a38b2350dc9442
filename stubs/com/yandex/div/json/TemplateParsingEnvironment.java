// Stand-in for Yandex Div TemplateParsingEnvironment (not served).
package com.yandex.div.json;

public class TemplateParsingEnvironment {
    public interface TemplateFactory {
    }
}
