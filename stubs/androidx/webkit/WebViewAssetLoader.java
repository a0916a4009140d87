// Stand-in for androidx.webkit's asset loader: hands a request on its domain to the handler of its path.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike androidx, the first matching handler's answer is returned even when it is null, and later
 * handlers are not tried; no default domain is set.
 */
public class WebViewAssetLoader {
	public interface PathHandler {
		WebResourceResponse handle(String path);
	}

	private String domain;
	private boolean httpAllowed;
	private final Map<String, PathHandler> handlers = new LinkedHashMap<>();

	public WebResourceResponse shouldInterceptRequest(Uri url) {
		String path = url.getPath();
		boolean served = "https".equals(url.getScheme()) || (httpAllowed && "http".equals(url.getScheme()));
		if (served && domain.equals(url.getAuthority())) {
			for (Map.Entry<String, PathHandler> handler : handlers.entrySet()) {
				if (path.startsWith(handler.getKey())) {
					return handler.getValue().handle(path.substring(handler.getKey().length()));
				}
			}
		}
		return null;
	}

	public static class Builder {
		private final WebViewAssetLoader loader = new WebViewAssetLoader();

		public Builder setDomain(String domain) {
			loader.domain = domain;
			return this;
		}

		public Builder setHttpAllowed(boolean httpAllowed) {
			loader.httpAllowed = httpAllowed;
			return this;
		}

		public Builder addPathHandler(String path, PathHandler handler) {
			loader.handlers.put(path, handler);
			return this;
		}

		public WebViewAssetLoader build() {
			return loader;
		}
	}
}
