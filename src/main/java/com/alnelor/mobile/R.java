package com.alnelor.mobile;

public final class R {
	private R() {}

	public static final class color {
		public static int cdv_splashscreen_background=0x7f050033;

		private color() {}
	}
	public static final class drawable {
		public static int ic_action_next_item=0x7f07006e;
		public static int ic_action_previous_item=0x7f07006f;
		public static int ic_action_remove=0x7f070070;
		public static int ic_cdv_splashscreen=0x7f070077;

		private drawable() {}
	}
	public static final class id {
		public static int camera_container=0x7f08004c;
		public static int camera_loader=0x7f08004d;
		public static int camera_loader_spinner=0x7f08004e;
		public static int frame_camera_cont=0x7f08006d;
		public static int frame_container=0x7f08006e;
		public static int frame_view=0x7f08006f;
		public static int picture_view=0x7f080093;
		public static int video_view=0x7f0800d6;

		private id() {}
	}
	public static final class layout {
		public static int camera_activity=0x7f0b001e;

		private layout() {}
	}
	public static final class mipmap {
		public static int ic_launcher=0x7f0c0000;
		public static int ic_launcher_background=0x7f0c0001;
		public static int ic_launcher_foreground=0x7f0c0002;

		private mipmap() {}
	}
	public static final class string {
		public static int activity_name=0x7f0e001b;
		public static int app_name=0x7f0e001d;
		public static int launcher_name=0x7f0e003c;

		private string() {}
	}
	public static final class style {
		public static int CameraPreviewTheme=0x7f0f00a9;
		public static int Theme_App_SplashScreen=0x7f0f0105;

		private style() {}
	}
	public static final class xml {
		public static int camera_provider_paths=0x7f110002;
		public static int cdv_core_file_provider_paths=0x7f110003;
		public static int config=0x7f110004;
		public static int sharing_paths=0x7f110006;

		private xml() {}
	}
}
