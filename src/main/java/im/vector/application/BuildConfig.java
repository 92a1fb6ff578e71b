package im.vector.application;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "org.example.messenger";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "gplay";

  public static final int VERSION_CODE = 40301960;

  public static final String VERSION_NAME = "3.1.88";

  public static final String FLAVOR_DESCRIPTION = "GooglePlay";

  public static final String SHORT_FLAVOR_DESCRIPTION = "G";

  public static final String GIT_BRANCH_NAME = "";

  public static final String GIT_REVISION_DATE = "";

  public static final String GIT_REVISION = "";

  public static final String UPDATE_MANIFEST_URL = "https://updates.example/update.json";
}
